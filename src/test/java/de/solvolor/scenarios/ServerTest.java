/*
 * Shared fixture for the plug-in tests: each test gets a newly started server and plug-in, and
 * helpers build blocks, death events and a listing of items dropped in Steve's world. Events go
 * through the static Bukkit access, so the server set in start() must be the current one.
 */
package de.solvolor.scenarios;

import de.solvolor.scenarios.enums.Scenarios;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts a stand-in server with the plug-in loaded from the test class path, as a server loads its
 * jar, all scenarios off, a fresh config.yml and player Steve online. The update page is served by
 * a URL handler set here: null makes reading it fail.
 */
abstract class ServerTest {

    /**
     * Static because the stream handler factory can be installed only once per JVM; start() does
     * not reset it, so a value set by one test stays for later ones.
     */
    static String updatePage;

    static {
        // Returning null for other protocols leaves the JDK's own handlers in place.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        if (updatePage == null) {
                            throw new IOException("page unreachable");
                        }
                        return new ByteArrayInputStream(updatePage.getBytes());
                    }
                };
            }
        });
    }

    Server server;
    Main main;
    Player steve;
    World world;

    @BeforeEach
    void start() throws Exception {
        // delete() just returns false when the file is absent, so the plug-in starts without a
        // config on disk.
        new File("plugins/Scenarios/config.yml").delete();
        // Scenario states are enum fields shared by all tests, so each test turns them off again.
        Arrays.stream(Scenarios.values()).forEach(scenario -> scenario.setActive(false));
        server = new Server();
        Bukkit.setServer(server);
        main = (Main) server.loadPlugin(getClass().getClassLoader());
        steve = server.join("Steve");
        world = steve.getWorld();
    }

    @AfterEach
    void stop() {
        server.disablePlugins();
    }

    void call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
    }

    Block block(Material type, int x, int y, int z) {
        Block block = world.getBlockAt(x, y, z);
        block.setType(type);
        return block;
    }

    PlayerDeathEvent death(Player player, Player killer, ItemStack... drops) {
        player.setKiller(killer);
        // The drops go into an ArrayList because Arrays.asList is fixed-size and listeners may add
        // or remove drops.
        return new PlayerDeathEvent(player, new ArrayList<>(Arrays.asList(drops)), 0, null);
    }

    /** Type and amount of each item dropped into the world, e.g. "IRON_INGOT x2". */
    List<String> dropped() {
        // Players also count as entities of the world, so only Item entities are kept.
        return world.getEntities().stream().filter(entity -> entity instanceof Item)
                .map(item -> ((Item) item).getItemStack().getType() + " x" + ((Item) item).getItemStack().getAmount()).collect(Collectors.toList());
    }
}
