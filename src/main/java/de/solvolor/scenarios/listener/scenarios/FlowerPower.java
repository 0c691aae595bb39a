package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class FlowerPower implements Listener {

    private Main main;

    public FlowerPower(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        // Breaks already cancelled by an earlier handler are left alone.
        if (event.isCancelled()) {
            return;
        }

        if (Scenarios.FLOWERPOWER.isActive() && isFlowerBlock(event.getBlock())) {
            if (shouldDropRandomItem()) {
                // The normal break is cancelled so the flower itself does not drop. The block is
                // then cleared by hand.
                event.setCancelled(true);
                event.getBlock().setType(Material.AIR);
                event.getBlock().getWorld().dropItemNaturally(event.getBlock().getLocation(), new ItemStack(getRandomMaterial()));
            }
        }
    }

    private boolean isFlowerBlock(Block block) {
        Material type = block.getType();
        return type == Material.RED_ROSE || type == Material.YELLOW_FLOWER;
    }

    /**
     * True about 80% of the time. In the other 20% the flower breaks and drops normally.
     */
    private boolean shouldDropRandomItem() {
        // Change this value to adjust the chance of dropping a random item
        return Math.random() >= 0.2;
    }

    /**
     * Any Material constant but AIR, the first one, can be picked, not only ones from a fixed item list.
     */
    private Material getRandomMaterial() {
        Material[] materials = Material.values();
        int index = 1 + new Random().nextInt(materials.length - 1);
        return materials[index];
    }
}
