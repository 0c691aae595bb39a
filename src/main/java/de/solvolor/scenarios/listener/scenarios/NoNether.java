/*
 * Cancels every nether-portal trip while the NONETHER scenario is active, so no player can use a
 * nether portal. Other teleport causes still go through.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class NoNether implements Listener {

    private Main main;

    public NoNether(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onWorldChange(PlayerPortalEvent event) {
        if (Scenarios.NONETHER.isActive() && event.getCause().equals(PlayerTeleportEvent.TeleportCause.NETHER_PORTAL)) {
            event.setCancelled(true);
        }
    }

}
