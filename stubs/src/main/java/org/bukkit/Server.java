// Stand-in of the server: holds the players, the console, the one world, the plug-ins, the event
// bus, the scheduler and the main scoreboard. Members marked "host" are the console host's and the
// tests' way to set a scene; a real server does that part itself.
package org.bukkit;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;

public class Server {

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Scoreboard mainScoreboard = new Scoreboard();
    private final List<World> worlds = Arrays.asList(new World());
    private final List<JavaPlugin> plugins = new ArrayList<>();
    /** host: where every message, sound and opened inventory is also written; nowhere when null. */
    private Consumer<String> output;

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public List<World> getWorlds() {
        return worlds;
    }

    public Scoreboard getMainScoreboard() {
        return mainScoreboard;
    }

    public int broadcastMessage(String message) {
        players.values().forEach(player -> player.sendMessage(message));
        console.sendMessage(message);
        return players.size();
    }

    /** Runs the executor set on the plugin.yml command named by the first word. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        for (JavaPlugin plugin : plugins) {
            PluginCommand command = plugin.getCommand(words[0]);
            if (command != null) {
                return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    /** host: a player joins at the world's spawn, or the one of that name already online is returned. */
    public Player join(String name) {
        return players.computeIfAbsent(name, n -> new Player(n, new Location(worlds.get(0), 0, 64, 0)));
    }

    /** host: loads a plug-in as a server does: reads its plugin.yml, creates its main class, enables it. */
    public JavaPlugin loadPlugin(ClassLoader loader) throws IOException, ReflectiveOperationException {
        YamlConfiguration description = new YamlConfiguration();
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            if (in == null) {
                throw new IOException("plugin.yml not found");
            }
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(description, loader);
        plugins.add(plugin);
        plugin.setEnabled(true);
        return plugin;
    }

    /** host: disables every plug-in, the last loaded first. */
    public void disablePlugins() {
        for (int i = plugins.size() - 1; i >= 0; i--) {
            plugins.get(i).setEnabled(false);
        }
    }

    /** host: sets where output goes. */
    public void setOutput(Consumer<String> output) {
        this.output = output;
    }

    public void output(String line) {
        if (output != null) {
            output.accept(line);
        }
    }
}
