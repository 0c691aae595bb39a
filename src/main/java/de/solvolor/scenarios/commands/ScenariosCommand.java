/*
 * Handles /scenarios: for a player it builds a fresh 27-slot chest titled from
 * gui.scenarios.title, fills it with the icons of the active scenarios in enum declaration order
 * and opens it. The console gets the isnt-player message instead.
 */
package de.solvolor.scenarios.commands;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ScenariosCommand implements CommandExecutor {

    private Main main;

    public ScenariosCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage(main.getPrefix() + main.getConfig().getString("message.isnt-player").replace("&", "§"));
            return false;
        }
        Player player = (Player) commandSender;
        // A null holder makes this a plain inventory tied to no block or entity.
        Inventory inventory = Bukkit.createInventory(null, 27, main.getConfig().getString("gui.scenarios.title").replace("&", "§"));
        for (Scenarios scenarios : Scenarios.values()) {
            if (scenarios.isActive()) {
                // addItem fills the first free slot; icons that no longer fit in the 27 slots are
                // dropped without notice.
                inventory.addItem(scenarios.getItemStack());
            }
        }
        player.openInventory(inventory);
        return true;
    }
}
