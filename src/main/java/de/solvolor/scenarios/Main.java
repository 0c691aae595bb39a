/*
 * Starts and stops the scenarios plugin. On enable it writes the default config, loads a second
 * YAML view of config.yml, builds the chat prefix and creates the shared InventoryManager. It then
 * binds the two commands, registers the scenario listeners and starts a repeating health display
 * task. A version check follows; its result, including a failure, only goes to the console.
 * Commands and listeners receive this instance and read prefix, config and InventoryManager
 * through its getters at run time. Disabling only logs.
 */
package de.solvolor.scenarios;

import de.solvolor.scenarios.commands.ScenarioMenuCommand;
import de.solvolor.scenarios.commands.ScenariosCommand;
import de.solvolor.scenarios.enums.Scenarios;
import de.solvolor.scenarios.listener.InventoryListener;
import de.solvolor.scenarios.listener.scenarios.Absorptionless;
import de.solvolor.scenarios.listener.scenarios.BareBones;
import de.solvolor.scenarios.listener.scenarios.BloodDiamond;
import de.solvolor.scenarios.listener.scenarios.BloodEnchants;
import de.solvolor.scenarios.listener.scenarios.BloodGold;
import de.solvolor.scenarios.listener.scenarios.Bookception;
import de.solvolor.scenarios.listener.scenarios.BowSwitch;
import de.solvolor.scenarios.listener.scenarios.Bowless;
import de.solvolor.scenarios.listener.scenarios.CutClean;
import de.solvolor.scenarios.listener.scenarios.DoubleOres;
import de.solvolor.scenarios.listener.scenarios.FastGetaway;
import de.solvolor.scenarios.listener.scenarios.FenceHead;
import de.solvolor.scenarios.listener.scenarios.Fireless;
import de.solvolor.scenarios.listener.scenarios.FlowerPower;
import de.solvolor.scenarios.listener.scenarios.FoodLess;
import de.solvolor.scenarios.listener.scenarios.GoldenHead;
import de.solvolor.scenarios.listener.scenarios.KillSwitch;
import de.solvolor.scenarios.listener.scenarios.Limitations;
import de.solvolor.scenarios.listener.scenarios.MaxEnchantment;
import de.solvolor.scenarios.listener.scenarios.MinEnchants;
import de.solvolor.scenarios.listener.scenarios.NoClean;
import de.solvolor.scenarios.listener.scenarios.NoEnchants;
import de.solvolor.scenarios.listener.scenarios.NoFall;
import de.solvolor.scenarios.listener.scenarios.NoGoingBack;
import de.solvolor.scenarios.listener.scenarios.NoNether;
import de.solvolor.scenarios.listener.scenarios.NoPotions;
import de.solvolor.scenarios.listener.scenarios.OldEnchtants;
import de.solvolor.scenarios.listener.scenarios.Rodless;
import de.solvolor.scenarios.listener.scenarios.SwordLess;
import de.solvolor.scenarios.listener.scenarios.Timber;
import de.solvolor.scenarios.listener.scenarios.Timebomb;
import de.solvolor.scenarios.listener.scenarios.TripleOres;
import de.solvolor.scenarios.listener.scenarios.Webcage;
import de.solvolor.scenarios.listener.scenarios.XraApple;
import de.solvolor.scenarios.utils.InventoryManager;
import de.solvolor.scenarios.utils.VersionManager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Main extends JavaPlugin {

    private String version;
    private String prefix;
    /**
     * file and yml point at config.yml but hold their own in-memory copy, separate from
     * getConfig(): edits through getYml() are not seen by getConfig(), and the other way round,
     * until one side is saved and the other reloaded.
     */
    private File file;
    private YamlConfiguration yml;
    /**
     * Created once in onEnable; /manage reaches it through getInventoryManager(), so it must be
     * set before any player can run that command.
     */
    private InventoryManager inventoryManager;

    @Override
    public void onEnable() {
        version = "2.1";
        // Copies the bundled config.yml into the data folder only when no file exists there, so
        // the getConfig() lookups below have values to read and edits an admin made are kept.
        this.saveDefaultConfig();
        // The path is resolved against the server's working directory, giving
        // plugins/Scenarios/config.yml.
        file = new File("plugins/" + "Scenarios", "config.yml");
        yml = YamlConfiguration.loadConfiguration(file);
        // Turns & colour codes into § codes, e.g. "&6[UHC] " becomes "§6[UHC] ". The system.prefix
        // key must exist, because a null from getString would make replace throw here and abort
        // enabling.
        setPrefix(getConfig().getString("system.prefix").replace("&", "§"));
        inventoryManager = new InventoryManager(this);

        registerCommands();
        registerListener();
        startShowHealth();

        // The bare prefix acts as a separator line around the startup messages, as in onDisable.
        Bukkit.getConsoleSender().sendMessage(getPrefix());
        VersionManager versionManager = new VersionManager(this);
        // isCurrentVersion can throw IOException. It is caught here, so a failed check is only
        // logged and enabling still ends with the success message.
        try {
            if (versionManager.isCurrentVersion()) {
                Bukkit.getConsoleSender().sendMessage(getPrefix() + "§eDas Plugin läuft auf der neusten Version.");
            } else {
                Bukkit.getConsoleSender().sendMessage(getPrefix() + "§cDas Plugin läuft nicht auf der neusten Version.");
            }
        } catch (IOException e) {
            Bukkit.getConsoleSender().sendMessage(getPrefix() + "§cEs ist ein Fehler aufgetreten. Melde diesen bitte bei Dev#0000");
            Bukkit.getConsoleSender().sendMessage(getPrefix() + e.getMessage());
        }
        Bukkit.getConsoleSender().sendMessage(getPrefix() + "§aDas Plugin wurde erfolgreich geladen.");
        Bukkit.getConsoleSender().sendMessage(getPrefix());
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(getPrefix());
        Bukkit.getConsoleSender().sendMessage(getPrefix() + "§cDas Plugin wurde erfolgreich deaktiviert.");
        Bukkit.getConsoleSender().sendMessage(getPrefix());
    }

    private void registerCommands() {
        // Both command names must be declared in plugin.yml, otherwise getCommand returns null and
        // setExecutor throws during enable.
        getCommand("scenarios").setExecutor(new ScenariosCommand(this));
        getCommand("manage").setExecutor(new ScenarioMenuCommand(this));
    }

    private void registerListener() {
        // Each listener is registered once for the plugin's lifetime and stays registered whether
        // or not its scenario is active; switching a scenario only changes its flag in Scenarios.
        Bukkit.getPluginManager().registerEvents(new InventoryListener(this), this);
        Bukkit.getPluginManager().registerEvents(new CutClean(this), this);
        Bukkit.getPluginManager().registerEvents(new DoubleOres(this), this);
        Bukkit.getPluginManager().registerEvents(new TripleOres(this), this);
        Bukkit.getPluginManager().registerEvents(new Rodless(this), this);
        Bukkit.getPluginManager().registerEvents(new Bowless(this), this);
        Bukkit.getPluginManager().registerEvents(new Fireless(this), this);
        Bukkit.getPluginManager().registerEvents(new Timebomb(this), this);
        Bukkit.getPluginManager().registerEvents(new NoFall(this), this);
        Bukkit.getPluginManager().registerEvents(new Timber(this), this);
        Bukkit.getPluginManager().registerEvents(new XraApple(this), this);
        Bukkit.getPluginManager().registerEvents(new NoClean(this), this);
        Bukkit.getPluginManager().registerEvents(new NoEnchants(this), this);
        Bukkit.getPluginManager().registerEvents(new NoNether(this), this);
        Bukkit.getPluginManager().registerEvents(new BareBones(this), this);
        Bukkit.getPluginManager().registerEvents(new OldEnchtants(this), this);
        Bukkit.getPluginManager().registerEvents(new BloodDiamond(this), this);
        Bukkit.getPluginManager().registerEvents(new FlowerPower(this), this);
        Bukkit.getPluginManager().registerEvents(new Limitations(this), this);
        Bukkit.getPluginManager().registerEvents(new BloodEnchants(this), this);
        // GoldenHead, Webcage and FoodLess are constructed without the plugin instance, unlike the
        // other listeners.
        Bukkit.getPluginManager().registerEvents(new GoldenHead(), this);
        Bukkit.getPluginManager().registerEvents(new FenceHead(this), this);
        Bukkit.getPluginManager().registerEvents(new Webcage(), this);
        Bukkit.getPluginManager().registerEvents(new Absorptionless(this), this);
        Bukkit.getPluginManager().registerEvents(new NoGoingBack(this), this);
        Bukkit.getPluginManager().registerEvents(new BloodGold(this), this);
        Bukkit.getPluginManager().registerEvents(new MaxEnchantment(this), this);
        Bukkit.getPluginManager().registerEvents(new KillSwitch(this), this);
        Bukkit.getPluginManager().registerEvents(new FastGetaway(this), this);
        Bukkit.getPluginManager().registerEvents(new BowSwitch(this), this);
        Bukkit.getPluginManager().registerEvents(new Bookception(this), this);
        Bukkit.getPluginManager().registerEvents(new FoodLess(), this);
        Bukkit.getPluginManager().registerEvents(new NoPotions(this), this);
        Bukkit.getPluginManager().registerEvents(new SwordLess(this), this);
        Bukkit.getPluginManager().registerEvents(new MinEnchants(this), this);

    }

    /**
     * Keeps a health objective below player names. The task first runs after 10 ticks and then
     * every 10 ticks (0.5 s at 20 ticks per second), on the main server thread.
     */
    private void startShowHealth() {
        // The objective is looked up by this name on each online player's scoreboard, so players
        // who share a scoreboard also share one objective.
        String objectiveName = "name";
        Bukkit.getScheduler().runTaskTimer(this, ()->{
            for (Player player : Bukkit.getOnlinePlayers()) {
                Scoreboard scoreboard = player.getScoreboard();
                Objective healthObjective = scoreboard.getObjective(objectiveName);
                if(healthObjective == null){
                    // The health criterion lets the server keep each score at the player's current
                    // health; the display name is a dark red heart.
                    healthObjective = scoreboard.registerNewObjective(objectiveName, "health");
                    healthObjective.setDisplaySlot(DisplaySlot.BELOW_NAME);
                    healthObjective.setDisplayName(ChatColor.DARK_RED + "\u2764");
                }
                // Reapplied on every run so the objective takes back the below-name slot if
                // another objective was placed there.
                healthObjective.setDisplaySlot(DisplaySlot.BELOW_NAME);

                // With ShowHealth off, the objective is removed again. Because the lookup above
                // recreates it first, each run while the flag is off registers and then
                // unregisters it. Toggling the flag shows or hides the hearts within 10 ticks.
                if(!Scenarios.SHOWHEALTH.isActive()) {
                    healthObjective.unregister();
                }
            }
        }, 10L, 10L);
    }

    //Getter
    public String getVersion() {
        return version;
    }

    /**
     * Commands call this on every message, so a value passed to setPrefix shows up in the next
     * reply.
     */
    public String getPrefix() {
        return prefix;
    }

    public File getFile() {
        return file;
    }

    public YamlConfiguration getYml() {
        return yml;
    }

    public InventoryManager getInventoryManager() {
        return inventoryManager;
    }
    //Setter
    public void setVersion(String version) {
        this.version = version;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setYml(YamlConfiguration yml) {
        this.yml = yml;
    }

    public void setInventoryManager(InventoryManager inventoryManager) {
        this.inventoryManager = inventoryManager;
    }
}
