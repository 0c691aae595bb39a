/*
 * Keeps players from getting swords while the SWORDLESS scenario is active. onCraft empties the
 * crafting result when a recipe yields any of the five sword kinds, so nothing can be taken out.
 * onInteract removes a sword from the hand as soon as the player interacts while holding one.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;

public class SwordLess implements Listener {

    private Main main;

    public SwordLess(Main main){
        this.main = main;
    }

    @EventHandler
    public void onCraft(PrepareItemCraftEvent e){
        if(Scenarios.SWORDLESS.isActive()){
            // Both the workbench grid and the player's own crafting grid are a CraftingInventory,
            // so both are covered.
            if(e.getInventory() != null && e.getInventory() instanceof CraftingInventory) {
                if (e.getInventory().getResult().getType().equals(Material.DIAMOND_SWORD)
                        || e.getInventory().getResult().getType().equals(Material.IRON_SWORD)
                        || e.getInventory().getResult().getType().equals(Material.GOLD_SWORD)
                        || e.getInventory().getResult().getType().equals(Material.STONE_SWORD)
                        || e.getInventory().getResult().getType().equals(Material.WOOD_SWORD)) {
                    // Setting AIR instead of cancelling the event leaves the ingredients in the
                    // grid untouched.
                    e.getInventory().setResult(new ItemStack(Material.AIR));
                }
            }
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        if(e.getItem() != null && Scenarios.SWORDLESS.isActive()) {
            ItemStack item = e.getItem();
            if (item.getType().equals(Material.DIAMOND_SWORD) || item.getType().equals(Material.IRON_SWORD)
                    || item.getType().equals(Material.GOLD_SWORD) || item.getType().equals(Material.STONE_SWORD)
                    || item.getType().equals(Material.WOOD_SWORD)) {
                // setItemInHand replaces whatever is in the hand, so the sword is deleted rather
                // than dropped.
                e.getPlayer().setItemInHand(new ItemStack(Material.AIR));
            }
        }
    }
}
