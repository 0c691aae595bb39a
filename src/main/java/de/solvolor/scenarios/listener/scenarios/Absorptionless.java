/*
 * While ABSORPTIONLESS is active, removes the Absorption effect from a player who eats a golden
 * apple.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Absorptionless implements Listener {

    private Main main;

    public Absorptionless(Main main){
        this.main = main;
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    private void onItemConsume(PlayerItemConsumeEvent event){
        if(Scenarios.ABSORPTIONLESS.isActive() && event.getItem().getType() == Material.GOLDEN_APPLE){
            final Player player = event.getPlayer();
            // This first removal only clears an effect that is already present when the event
            // runs.
            player.removePotionEffect(PotionEffectType.ABSORPTION);
            // A second check one tick later removes any Absorption given after this handler
            // returns, such as the effect from the apple being eaten.
            new BukkitRunnable() {
                @Override
                public void run() {
                    if(player.hasPotionEffect(PotionEffectType.ABSORPTION)) {
                        player.removePotionEffect(PotionEffectType.ABSORPTION);
                    }
                }
            }.runTaskLater(this.main, 1);
        }
    }

}
