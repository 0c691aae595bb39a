package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.EnchantingInventory;
import org.bukkit.inventory.ItemStack;

/**
 * Enchanting needs no lapis, as before 1.8: the table's lapis slot (1) is kept full while it is open.
 */
public class OldEnchtants implements Listener {

    private Main main;

    public OldEnchtants(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onInventoryOpen(InventoryOpenEvent e) {
        if (Scenarios.OLNDENCHANTS.isActive() && e.getInventory() instanceof EnchantingInventory) {
            e.getInventory().setItem(1, new ItemStack(Material.INK_SACK, 64, (short) 4));
        }
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The free lapis cannot be taken out.
        if (Scenarios.OLNDENCHANTS.isActive() && e.getInventory() instanceof EnchantingInventory && e.getRawSlot() == 1) {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        // Emptied before the table hands its items back, so the player does not keep the lapis.
        if (Scenarios.OLNDENCHANTS.isActive() && e.getInventory() instanceof EnchantingInventory) {
            e.getInventory().setItem(1, null);
        }
    }
}
