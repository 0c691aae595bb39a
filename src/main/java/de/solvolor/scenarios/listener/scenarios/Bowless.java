/*
 * Keeps bows out of play while BOWLESS is active. Crafting a bow yields nothing, and a player who
 * interacts while holding a bow loses it.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Bowless implements Listener {

    private Main main;

    public Bowless(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onCraft(PrepareItemCraftEvent e) {
        // The null check matters because the crafting grid shows no result until its pattern
        // matches a recipe.
        if (Scenarios.BOWLESS.isActive() && e.getInventory().getResult() != null && e.getInventory().getResult().getType() == Material.BOW) {
            // Swapping the result for air empties the output slot, so a bow recipe can be laid out
            // but nothing can be taken.
            e.getInventory().setResult(new ItemStack(Material.AIR));
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (Scenarios.BOWLESS.isActive() && e.getItem() != null && e.getItem().getType() == Material.BOW) {
            // Only the held stack is removed, and only on interaction. A bow sitting elsewhere in
            // the inventory stays until it is used.
            e.getPlayer().setItemInHand(new ItemStack(Material.AIR));
        }
    }
}
