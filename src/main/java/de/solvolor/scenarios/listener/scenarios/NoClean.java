/*
 * Grants a player who kills another player a timed spell of full damage immunity while the NOCLEAN
 * scenario is active. giveNoClean adds the killer's UUID to noClean and schedules its expiry.
 * onEntityDamage cancels all damage to anyone in that set. removeNoClean ends the immunity early
 * when the player hits an entity, ignites a block or empties a lava bucket.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.scheduler.BukkitTask;

public class NoClean implements Listener {

    private Main main;
    /**
     * UUIDs of players who are protected now; every handler tests membership here.
     */
    private Set<UUID> noClean;
    /**
     * Latest scheduled expiry task for each player, kept so that a repeat kill can cancel the
     * older task.
     */
    private Map<UUID, BukkitTask> timers;

    public NoClean(Main main) {
        this.main = main;
        this.noClean = new HashSet<>();
        this.timers = new HashMap<>();
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent event) {
        // getKiller is non-null only for kills by a player, so deaths to mobs or falls grant
        // nothing.
        if (Scenarios.NOCLEAN.isActive() && event.getEntity().getKiller() != null) {
            giveNoClean(event.getEntity().getKiller());
        }
    }

    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
        if (Scenarios.NOCLEAN.isActive()) {
            // Any hit by a protected player, even on a mob, ends the protection. Because of the
            // else-if, such an attacker never gets the warning below.
            if (event.getDamager() instanceof Player && noClean.contains(event.getDamager().getUniqueId())) {
                removeNoClean((Player) event.getDamager());
            } else if (event.getDamager() instanceof Player && event.getEntity() instanceof Player
                    && noClean.contains(event.getEntity().getUniqueId())) {
                ((Player) event.getDamager()).sendMessage(main.getPrefix() + main.getConfig().getString("NoClean.has").replace("&", "§"));
            }

        }
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        if (Scenarios.NOCLEAN.isActive() && event.getEntity() instanceof Player && noClean.contains(event.getEntity().getUniqueId())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onBlockIgnite(BlockIgniteEvent event) {
        // getPlayer is null for fire from lava, lightning or spreading, and such fire leaves the
        // protection in place.
        if (Scenarios.NOCLEAN.isActive() && event.getPlayer() != null && noClean.contains(event.getPlayer().getUniqueId())) {
            removeNoClean(event.getPlayer());
        }
    }

    @EventHandler
    public void onPlayerBucketEmpty(PlayerBucketEmptyEvent event) {

        if (Scenarios.NOCLEAN.isActive() && noClean.contains(event.getPlayer().getUniqueId())
                && event.getBucket() == Material.LAVA_BUCKET) {
            removeNoClean(event.getPlayer());
        }
    }

    private void giveNoClean(Player player) {
        if (player == null) {
            return;
        }
        player.sendMessage(main.getPrefix() + main.getConfig().getString("NoClean.give").replace("&", "§"));
        // A new kill replaces the pending timer, so protection lasts from the latest kill.
        noClean.add(player.getUniqueId());
        // NoClean.time is read in seconds and turned into ticks, so 30 gives 600 ticks. put
        // returns the task that this one replaced.
        BukkitTask timer = timers.put(player.getUniqueId(), Bukkit.getScheduler().runTaskLater(main, () -> {
            if (noClean.contains(player.getUniqueId())) {
                removeNoClean(player);
            }
        }, main.getConfig().getInt("NoClean.time") * 20L));
        if (timer != null) {
            timer.cancel();
        }
    }

    private void removeNoClean(Player player) {
        // Returning early keeps the removal message from being sent twice, for example when the
        // timer fires after the protection has already ended.
        if (!noClean.contains(player.getUniqueId())) {
            return;
        }
        player.sendMessage(main.getPrefix() + main.getConfig().getString("NoClean.remove").replace("&", "§"));
        noClean.remove(player.getUniqueId());
    }

}
