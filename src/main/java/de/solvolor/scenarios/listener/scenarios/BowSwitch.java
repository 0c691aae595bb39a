/*
 * While BOWSWITCH is active, swaps the positions of an arrow's shooter and each visible player
 * near where the arrow lands, with a teleport sound for both.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public class BowSwitch implements Listener {

    private Main main;

    public BowSwitch(Main main){
        this.main = main;
    }

    @EventHandler
    public void onBowUse(ProjectileHitEvent e) {

        // Only player-shot projectiles are handled; arrows from dispensers or mobs are ignored.
        if (!(e.getEntity().getShooter() instanceof Player)){
            return;
        }
        Player player = (Player) e.getEntity().getShooter();

        if (!Scenarios.BOWSWITCH.isActive()) {
            return;
        }

        if (e.getEntityType().equals(EntityType.ARROW)) {
            try {
                // The search box reaches 2 blocks sideways and 3 up and down around the arrow.
                // Each matching player swaps places with the shooter, so several nearby players
                // make several swaps in a row.
                e.getEntity().getNearbyEntities(2, 3, 2).forEach(entity -> {
                    if (entity instanceof Player) {
                        Player victim = (Player) entity;
                        if (player.canSee(victim)) {
                            // The victim's location is saved before the teleports, because the
                            // victim is moved first.
                            Location location = victim.getLocation();
                            victim.teleport(player.getLocation());
                            player.teleport(location);
                            player.playSound(player.getLocation(), Sound.ENDERMAN_TELEPORT, 2, 3);
                            victim.playSound(victim.getLocation(), Sound.ENDERMAN_TELEPORT, 2, 3);
                        }
                    }
                });
            }catch (Exception e2){}
        }
    }
}
