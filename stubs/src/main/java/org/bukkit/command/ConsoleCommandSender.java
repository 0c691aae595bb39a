// Stand-in of the server console: keeps what it is sent and hands it to the host's output.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {

    private final List<String> messages = new ArrayList<>();

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        Bukkit.getServer().output("[Konsole] " + message);
    }

    /** The console may do anything. */
    @Override
    public boolean hasPermission(String name) {
        return true;
    }

    /** host: every message sent so far. */
    public List<String> getMessages() {
        return messages;
    }
}
