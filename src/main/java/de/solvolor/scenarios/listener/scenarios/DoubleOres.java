/*
 * Multiplies ore drops. While its flag is active, breaking any listed ore cancels the normal
 * break, drops the block's own drops getMultiplier() times and then clears the block. TripleOres
 * reuses this handler and only overrides isActive. The static getMultiplier is also read by
 * CutClean, so both give the same factor.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class DoubleOres implements Listener {

    /**
     * Both redstone ore types are listed, because the block counts as a different material while
     * it is glowing.
     */
    private static final List<Material> ORES = Arrays.asList(Material.COAL_ORE, Material.IRON_ORE, Material.GOLD_ORE,
            Material.DIAMOND_ORE, Material.EMERALD_ORE, Material.LAPIS_ORE, Material.REDSTONE_ORE,
            Material.GLOWING_REDSTONE_ORE, Material.QUARTZ_ORE);

    private Main main;

    public DoubleOres(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        // A cancelled break (e.g. by CutClean or the other ores listener) has dropped already.
        if (isActive() && !e.isCancelled() && ORES.contains(e.getBlock().getType())) {
            Block block = e.getBlock();
            // Cancelling stops the server's own single drop. Only the copies made below reach the
            // ground.
            e.setCancelled(true);
            // getMultiplier() is read on every pass, so both flags decide the count, not just the
            // one this listener checks.
            for (int i = 0; i < getMultiplier(); i++) {
                for (ItemStack item : block.getDrops()) {
                    block.getWorld().dropItemNaturally(block.getLocation(), item);
                }
            }
            // getDrops depends on the block's current type, so the block becomes air only after
            // all copies are dropped. Clearing it first would leave nothing to drop.
            block.setType(Material.AIR);
        }
    }

    protected boolean isActive() {
        return Scenarios.DOUBLEORES.isActive();
    }

    // TripleOres wins over DoubleOres when both are on.
    public static int getMultiplier() {
        // With both flags on, the result is 3; with only DOUBLEORES, 2; with neither, 1. If
        // DoubleOres and TripleOres are both registered and active, the first handler cancels the
        // event and the second skips it, so a diamond ore drops 3, not 6.
        return Scenarios.TRIPLEORES.isActive() ? 3 : Scenarios.DOUBLEORES.isActive() ? 2 : 1;
    }
}
