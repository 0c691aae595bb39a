// Stand-in of Bukkit's runnable that schedules itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

    private BukkitTask task;

    public BukkitTask runTaskLater(Plugin plugin, long delay) {
        // Schedules again where Bukkit throws IllegalStateException.
        task = Bukkit.getScheduler().runTaskLater(plugin, this, delay);
        return task;
    }
}
