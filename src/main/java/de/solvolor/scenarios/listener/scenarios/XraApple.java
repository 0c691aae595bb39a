/*
 * Adds extra apple drops from leaves while XRAAPPLE is active. Leaves that decay or are broken
 * drop an apple with a configured percent chance, on top of their normal drops.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.inventory.ItemStack;

public class XraApple implements Listener {

    private Main main;

    public XraApple(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onLeavesDecay(LeavesDecayEvent e) {
        if (Scenarios.XRAAPPLE.isActive()) {
            // Decay and breaking share one roll, so both paths use the same chance.
            dropApple(e.getBlock());
        }
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        if (Scenarios.XRAAPPLE.isActive()) {
            // The break is not cancelled, so the vanilla leaf drops still happen alongside any
            // extra apple.
            dropApple(e.getBlock());
        }
    }

    // XraApple.chance is in percent.
    private void dropApple(Block block) {
        // nextInt(100) yields 0 to 99. A chance of 100 therefore always drops, 0 never does, and
        // 25 drops on about a quarter of breaks.
        if ((block.getType() == Material.LEAVES || block.getType() == Material.LEAVES_2)
                && new Random().nextInt(100) < main.getConfig().getInt("XraApple.chance")) {
            block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.APPLE));
        }
    }
}
