package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class BloodDiamond implements Listener {

    private Main main;

    public BloodDiamond(Main main) {
        this.main = main;
    }

    @EventHandler(priority = EventPriority.LOW)
    public void onBreak(BlockBreakEvent event) {
        Block block = event.getBlock();
        Player player = event.getPlayer();
        if (Scenarios.BLOODDIAMOND.isActive() && block.getType() == Material.DIAMOND_ORE) {
            // The amount comes from BloodDiamond.damage, and a missing key gives 0. Damage applies
            // once for each diamond ore block broken.
            damage(player, main.getConfig().getDouble("BloodDiamond.damage"));

        }
    }

    /**
     * A CUSTOM damage event is fired first so other listeners can change the amount or cancel it.
     * Whatever amount they leave is then dealt, unless the event is cancelled.
     */
    public void damage(Player player, double amount) {
        EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.CUSTOM, amount);
        Bukkit.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            player.damage(event.getDamage());
        }
    }
}
