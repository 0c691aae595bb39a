/*
 * Cancels the crafting of an enchantment table while the NOENCHANTS scenario is active. It tells
 * the player why with the NoEnchants.blocked message, with & codes turned into § colour codes.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;

public class NoEnchants implements Listener {

    private Main main;

    public NoEnchants(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onCraft(CraftItemEvent e) {
        // The cast runs before the scenario check, on every craft.
        Player p = (Player) e.getWhoClicked();
        if (Scenarios.NOENCHANTS.isActive()) {
            if (e.getRecipe().getResult().getType().equals(Material.ENCHANTMENT_TABLE)) {
                e.setCancelled(true);
                p.sendMessage(main.getPrefix() + main.getConfig().getString("NoEnchants.blocked").replace("&", "§"));
            }
        }

    }
}
