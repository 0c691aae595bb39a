/*
 * Protects players from burning. While FIRELESS is active, damage to a player from fire, fire
 * ticks or lava is cancelled.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class Fireless implements Listener {

    private Main main;

    public Fireless(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent e) {
        // Other entities still burn, and every other cause, such as falling, still hurts players.
        if (Scenarios.FIRELESS.isActive() && e.getEntity() instanceof Player && (e.getCause() == DamageCause.FIRE
                || e.getCause() == DamageCause.FIRE_TICK || e.getCause() == DamageCause.LAVA)) {
            e.setCancelled(true);
        }
    }
}
