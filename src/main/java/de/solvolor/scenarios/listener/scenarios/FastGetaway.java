/*
 * While FASTGATEAWAY is active, gives a player's killer a Speed effect for a configured number of
 * seconds and sends them a message naming that time.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FastGetaway implements Listener {

    private Main main;

    public FastGetaway(Main main) {
        this.main = main;
    }


    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        if (Scenarios.FASTGATEAWAY.isActive()){
            Player player = event.getEntity();
            // Deaths without a player killer, such as falls or mobs, give no effect.
            if (player.getKiller() != null){
                Player killer = player.getKiller();
                killer.sendMessage(main.getPrefix() + main.getConfig().getString("FastGetaway.message").replace("&", "§").replace("%time%", String.valueOf(main.getConfig().getInt("FastGetaway.time"))));
                giveSpeedEffect(killer, this.main.getConfig().getInt("FastGetaway.time"));
            }
        }
    }

    private void giveSpeedEffect(Player player, int durationInSeconds) {
        // Potion durations are in ticks, at 20 per second: a time of 10 gives 200 ticks.
        int durationInTicks = durationInSeconds * 20;
        // Amplifier 1 is the second level, Speed II.
        player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, durationInTicks, 1));
    }
}
