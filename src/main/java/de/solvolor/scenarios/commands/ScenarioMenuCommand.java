/*
 * Handles /manage: it refuses the console and players lacking the permission node configured in
 * gui.manage.permission, each with a configured message, and otherwise opens the management menu
 * through the plugin's shared InventoryManager.
 */
package de.solvolor.scenarios.commands;

import de.solvolor.scenarios.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScenarioMenuCommand implements CommandExecutor {

    private Main main;

    public ScenarioMenuCommand(Main main) {
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (!(commandSender instanceof Player)) {
            commandSender.sendMessage(main.getPrefix() + main.getConfig().getString("message.isnt-player").replace("&", "§"));
            // Returning false also lets Bukkit show the command's usage text after the message.
            return false;
        }

        Player player = (Player) commandSender;
        // The node is read from config on each call, so a changed value applies once the config is
        // reloaded.
        if(!(player.hasPermission(main.getConfig().getString("gui.manage.permission")))) {
            player.sendMessage(main.getPrefix() + main.getConfig().getString("message.permission").replace("&", "§"));
            return false;
        }

        main.getInventoryManager().openManagerMenu(player);

        return true;
    }
}
