/*
 * While MINENCHANTS is active, lowers enchantments to their starting level, both on the enchanting
 * table and for items clicked while an anvil is open.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.Set;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.AnvilInventory;

public class MinEnchants implements Listener {
    private Main main;

    public MinEnchants(Main main){
        this.main = main;
    }

    @EventHandler
    public void onEnchant(EnchantItemEvent event){
        if(!Scenarios.MINENCHANTS.isActive()){
            return;
        }
        // Every enchantment the table is about to add is set to its starting level. For
        // example, Sharpness III becomes Sharpness I.
        Set<Enchantment> enchantments = event.getEnchantsToAdd().keySet();

        // put is used only on keys that already exist, so the set of enchantments stays the same
        // and only their levels change.
        enchantments.forEach(enchantment -> event.getEnchantsToAdd().put(enchantment, enchantment.getStartLevel()));
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        if(!Scenarios.MINENCHANTS.isActive()){
            return;
        }
        // Clicks outside any inventory or on empty slots are skipped.
        if(event.getClickedInventory() == null || event.getCurrentItem() == null){
            return;
        }
        // getInventory is the top inventory of the view, so any click while an anvil is open
        // counts, including clicks in the player's own slots.
        if(event.getInventory() instanceof AnvilInventory){
            Set<Enchantment> enchantments = event.getCurrentItem().getEnchantments().keySet();

            // Each enchantment is removed and then added back at its starting level, so an item
            // with Protection IV ends up with Protection I.
            enchantments.forEach(enchantment -> event.getCurrentItem().removeEnchantment(enchantment));
            enchantments.forEach(enchantment -> event.getCurrentItem().addEnchantment(enchantment, enchantment.getStartLevel()));

        }
    }
}
