/*
 * Lets each player pass through a nether portal only once while the NOGOINGBACK scenario is
 * active. The first portal use records the player's UUID in wentPlayers. Any later nether-portal
 * use is cancelled with the NoGoingBack.back message.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class NoGoingBack implements Listener {

    private Main main;
    /**
     * UUIDs are only ever added to this list, never removed, so a UUID here blocks every later
     * nether portal.
     */
    private ArrayList<UUID> wentPlayers;

    public NoGoingBack(Main main) {
        this.main = main;
        this.wentPlayers = new ArrayList<>();
    }

    @EventHandler
    public void onPortal(PlayerPortalEvent e) {
        // Skipping portals that are already cancelled keeps a trip that never happened from being
        // recorded.
        if (e.isCancelled()) {
            return;
        }

        if (e.getCause().equals(PlayerTeleportEvent.TeleportCause.NETHER_PORTAL)) {
            Player player = e.getPlayer();
            if (Scenarios.NOGOINGBACK.isActive()) {
                if (wentPlayers.contains(player.getUniqueId())) {
                    e.setCancelled(true);
                    player.sendMessage(main.getPrefix() + main.getConfig().getString("NoGoingBack.back").replace("&", "§"));
                } else {
                    wentPlayers.add(player.getUniqueId());
                }
            }
        }
    }
}
