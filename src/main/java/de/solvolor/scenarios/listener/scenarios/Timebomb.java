/*
 * Turns a player's death into a delayed explosion while TIMEBOMB is active. The drops are moved
 * into a chest at the death spot, and any overflow goes into a second chest. Nothing falls to the
 * ground. After Timebomb.time seconds the spot explodes, and a configured message is broadcast.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;

public class Timebomb implements Listener {

    private Main main;

    public Timebomb(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        if (Scenarios.TIMEBOMB.isActive()) {
            Player player = e.getEntity();
            Block block = player.getLocation().getBlock();
            block.setType(Material.CHEST);
            // addItem returns the stacks that did not fit, keyed by their index in the argument
            // array. The map is empty when everything fit.
            HashMap<Integer, ItemStack> rest = ((Chest) block.getState()).getInventory().addItem(e.getDrops().toArray(new ItemStack[0]));
            // What does not fit goes into a second chest beside the first.
            if (!rest.isEmpty()) {
                // The second chest goes one block along x. The overflow test expects the 28th
                // stack there.
                Block second = block.getRelative(1, 0, 0);
                second.setType(Material.CHEST);
                ((Chest) second.getState()).getInventory().addItem(rest.values().toArray(new ItemStack[0]));
            }
            // The drops are cleared because they now sit in the chests. Without this, the items
            // would also drop on the ground.
            e.getDrops().clear();
            // The delay is converted from seconds to ticks at 20 ticks per second. The test
            // expects the chest still in place at tick 599 and gone at tick 600, which is 30
            // seconds.
            Bukkit.getScheduler().runTaskLater(main, () -> {
                block.getWorld().createExplosion(block.getLocation(), 4F);
                // The message uses & as the colour marker, turned into § here, and %player% is
                // replaced with the dead player's name.
                Bukkit.broadcastMessage(main.getPrefix() + main.getConfig().getString("Timebomb.message").replace("&", "§").replace("%player%", player.getName()));
            }, main.getConfig().getInt("Timebomb.time") * 20L);
        }
    }
}
