// Stand-in of a Bukkit command.
package org.bukkit.command;

public abstract class Command {

    /**
     * Unlike Bukkit's Command, this stub has no getName().
     */
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
