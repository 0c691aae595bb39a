/*
 * Replaces raw drops with processed ones while CUTCLEAN is active. Iron and gold ore drop ingots
 * instead of ore, scaled by the shared DoubleOres multiplier. Mobs other than players drop cooked
 * meat instead of raw meat.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class CutClean implements Listener {

    private Main main;

    public CutClean(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        if (Scenarios.CUTCLEAN.isActive()) {
            Block block = e.getBlock();
            // The result is the ingot for iron or gold ore and null for every other block, so only
            // those two ores are taken over.
            Material ingot = block.getType() == Material.IRON_ORE ? Material.IRON_INGOT
                    : block.getType() == Material.GOLD_ORE ? Material.GOLD_INGOT : null;
            if (ingot != null) {
                // Cancelled, so DoubleOres/TripleOres leave this block alone; the multiplier is applied here.
                e.setCancelled(true);
                // The break itself is cancelled, so the block is cleared here by hand. Otherwise
                // the ore would stay in place.
                block.setType(Material.AIR);
                // The amount follows DoubleOres.getMultiplier(). With TRIPLEORES on, an iron ore
                // gives one stack of 3 ingots; with neither ores flag on, it gives 1.
                block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(ingot, DoubleOres.getMultiplier()));
            }
        }
    }

    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {
        // Player deaths are skipped, so a dead player's raw food stays raw.
        if (Scenarios.CUTCLEAN.isActive() && !(e.getEntity() instanceof Player)) {
            for (ItemStack item : e.getDrops()) {
                // Each drop is changed in place by setType. Stacks keep their amounts, and types
                // not listed are left as they are.
                switch (item.getType()) {
                    case RAW_BEEF: item.setType(Material.COOKED_BEEF); break;
                    case PORK: item.setType(Material.GRILLED_PORK); break;
                    case RAW_CHICKEN: item.setType(Material.COOKED_CHICKEN); break;
                    case MUTTON: item.setType(Material.COOKED_MUTTON); break;
                    case RABBIT: item.setType(Material.COOKED_RABBIT); break;
                }
            }
        }
    }
}
