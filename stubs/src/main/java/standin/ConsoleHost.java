// Stand-in of a server console: loads the plug-in jar as a server does, advances the scheduler by
// the real time that passed (20 ticks a second) before each line, and prints what the console and
// each player receive. Lines: "/cmd" run by the console, "Steve /cmd" run by Steve (who joins on
// first mention), "op Steve", "Steve click 10", and "stop" or the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;

public final class ConsoleHost {

    private ConsoleHost() {
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        server.setOutput(System.out::println);
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleHost.class.getClassLoader());
        server.loadPlugin(loader);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        long last = System.nanoTime();
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            long ticks = (System.nanoTime() - last) / 50_000_000L;
            last += ticks * 50_000_000L;
            server.getScheduler().tick(ticks);
            handle(server, line.trim());
        }
        server.disablePlugins();
    }

    private static void handle(Server server, String line) {
        String[] words = line.split(" +");
        if (line.startsWith("/")) {
            server.dispatchCommand(server.getConsoleSender(), line.substring(1));
        } else if (words.length == 2 && words[0].equals("op")) {
            server.join(words[1]).setOp(true);
        } else if (words.length == 3 && words[1].equals("click")) {
            Player player = server.join(words[0]);
            if (player.getOpenInventory() == null) {
                System.out.println("[" + player.getName() + "] has no inventory open");
            } else {
                Bukkit.getPluginManager().callEvent(new InventoryClickEvent(player.getOpenInventory(), Integer.parseInt(words[2])));
            }
        } else if (words.length >= 2 && words[1].startsWith("/")) {
            server.dispatchCommand(server.join(words[0]), line.substring(line.indexOf('/') + 1));
        } else if (!line.isEmpty()) {
            System.out.println("Unknown line. Use: /cmd, Name /cmd, op Name, Name click SLOT, stop");
        }
    }
}
