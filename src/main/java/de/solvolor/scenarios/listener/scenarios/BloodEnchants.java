/*
 * Makes enchanting cost health. When BLOODENCHANTS is active, each enchant passes the enchanting
 * player and the configured BloodEnchants.damage to a BloodDiamond instance that this listener
 * creates for itself.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.enchantment.EnchantItemEvent;

public class BloodEnchants implements Listener {

    private Main main;
    private BloodDiamond bloodDiamond;

    public BloodEnchants(Main main) {
        this.main = main;
        this.bloodDiamond = new BloodDiamond(main);
    }

    @EventHandler
    public void onEnchant(EnchantItemEvent e) {
        if (Scenarios.BLOODENCHANTS.isActive()) {
            // The test sets BloodEnchants.damage to 3 and expects health to fall from 20 to 17.
            bloodDiamond.damage(e.getEnchanter(), main.getConfig().getDouble("BloodEnchants.damage"));
        }
    }
}
