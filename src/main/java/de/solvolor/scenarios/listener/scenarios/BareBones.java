/*
 * On a player's death, unless TIMEBOMB is active, drops two diamonds when BAREBONES is active and
 * a gold-named golden apple called "Golden Head" when GOLDENHEAD is active.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;
import de.solvolor.scenarios.utils.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

public class BareBones implements Listener {

    private Main main;

    public BareBones(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        if (!Scenarios.TIMEBOMB.isActive() && Scenarios.BAREBONES.isActive()) {
            ItemStack diamonds = new ItemBuilder().setMaterial(Material.DIAMOND).setAmount(2).build();
            // The items are spawned in the world at the death location, not added to the death
            // drops, so other death handlers do not see them in the drop list.
            e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), diamonds);
        }
        // The two checks are independent, so both rewards can drop from one death.
        if (!Scenarios.TIMEBOMB.isActive() && Scenarios.GOLDENHEAD.isActive()) {
            ItemStack head = new ItemBuilder().setMaterial(Material.GOLDEN_APPLE).setName (ChatColor.GOLD + "Golden Head").build();
            e.getEntity().getWorld().dropItemNaturally(e.getEntity().getLocation(), head);
        }
    }
}
