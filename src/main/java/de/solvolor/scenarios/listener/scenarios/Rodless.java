/*
 * Takes fishing rods out of play while the RODLESS scenario is active: a rod recipe's crafting
 * result is blanked, and a rod a player interacts with is replaced by air in their hand.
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

public class Rodless implements Listener {

    private Main main;

    public Rodless(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onCraft(PrepareItemCraftEvent e) {
        // The result is null when the grid matches no recipe, so it is checked before getType.
        if (Scenarios.RODLESS.isActive() && e.getInventory().getResult() != null && e.getInventory().getResult().getType() == Material.FISHING_ROD) {
            // With air as the result, the output slot has nothing to take.
            e.getInventory().setResult(new ItemStack(Material.AIR));
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (Scenarios.RODLESS.isActive() && e.getItem() != null && e.getItem().getType() == Material.FISHING_ROD) {
            e.getPlayer().setItemInHand(new ItemStack(Material.AIR));
        }
    }
}
