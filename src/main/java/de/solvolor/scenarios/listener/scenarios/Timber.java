/*
 * While the TIMBER scenario is active, breaking a LOG or LOG_2 block also clears the logs stacked
 * straight above it.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class Timber implements Listener {

    private Main main;

    public Timber(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        if (Scenarios.TIMBER.isActive()) {
            if (event.isCancelled()) {
                return;
            }

            if (event.getBlock().getType() == Material.LOG || event.getBlock().getType() == Material.LOG_2) {
                // break the log column upwards and drop every log at the broken block
                for (Block up = event.getBlock(); up.getType() == Material.LOG || up.getType() == Material.LOG_2; up = up.getLocation().clone().add(0, 1, 0).getBlock()) {
                    event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(up.getType(), 1, up.getData()));
                    up.setType(Material.AIR);
                }
                return;
            }
        }
    }

}
