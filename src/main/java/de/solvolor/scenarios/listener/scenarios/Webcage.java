/*
 * Traps a killer while WEBCAGE is active. When a player dies to a killer, cobwebs fill the empty
 * blocks on a rough sphere of radius 5 around the killer's position.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Webcage implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        // Deaths without a killing player build nothing.
        if (Scenarios.WEBCAGE.isActive() && e.getEntity().getKiller() != null) {
            Location location = e.getEntity().getKiller().getLocation();
            for (int dx = -5; dx <= 5; dx++) {
                for (int dy = -5; dy <= 5; dy++) {
                    for (int dz = -5; dz <= 5; dz++) {
                        // Only the hollow shell at radius 5 around the killer; existing blocks stay.
                        Block block = location.clone().add(dx, dy, dz).getBlock();
                        // Distances are rounded, so the shell is one block thick. (0,5,0) gives 5
                        // and becomes web; (3,3,3) gives about 5.196, which rounds to 5, and is
                        // included; (4,4,0) gives about 5.66, which rounds to 6, and is skipped.
                        if (Math.round(Math.sqrt(dx * dx + dy * dy + dz * dz)) == 5 && block.getType() == Material.AIR) {
                            block.setType(Material.WEB);
                        }
                    }
                }
            }
        }
    }
}
