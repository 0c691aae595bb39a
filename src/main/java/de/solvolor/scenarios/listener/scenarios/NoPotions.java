package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;

public class NoPotions implements Listener {

    private Main main;

    public NoPotions(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onConsume(PlayerItemConsumeEvent e) {
        if (Scenarios.NOPOTIONS.isActive()) {
            // Only potions are cancelled; a cancel set by another handler stays.
            if (e.getItem().getType().equals(Material.POTION)) {
                e.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        if (Scenarios.NOPOTIONS.isActive()) {
            // getItem is null when the hand is empty, and such clicks are not cancelled here.
            if (e.getItem() != null && e.getItem().getType().equals(Material.POTION)) {
                e.setCancelled(true);
            }
        }
    }
}
