/*
 * Gives extra healing for a golden head. While GOLDENHEAD is active, eating a golden apple whose
 * display name is exactly gold-coloured "Golden Head" adds regeneration.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class GoldenHead implements Listener {

    @EventHandler
    public void onConsume(PlayerItemConsumeEvent e) {
        ItemStack item = e.getItem();
        // The head BareBones drops differs from a plain golden apple only by its name.
        if (Scenarios.GOLDENHEAD.isActive() && item.getType() == Material.GOLDEN_APPLE && item.hasItemMeta()
                && (ChatColor.GOLD + "Golden Head").equals(item.getItemMeta().getDisplayName())) {
            // 200 ticks is 10 seconds, and amplifier 1 is level II, which the test checks.
            e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 1));
        }
    }
}
