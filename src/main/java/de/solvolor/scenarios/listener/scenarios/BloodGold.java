/*
 * Makes mining gold ore cost health. When BLOODGOLD is active, breaking GOLD_ORE passes the
 * breaking player and BloodGold.damage to this listener's own BloodDiamond instance.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BloodGold implements Listener {

    private Main main;
    private BloodDiamond bloodDiamond;

    public BloodGold(Main main) {
        this.main = main;
        this.bloodDiamond = new BloodDiamond(main);
    }

    /**
     * LOW priority runs this before handlers at the default NORMAL priority, such as CutClean. The
     * handler does not check whether the event is cancelled, so the damage applies even when a
     * later handler cancels the break.
     */
    @EventHandler(priority = EventPriority.LOW)
    public void onBreak(BlockBreakEvent e) {
        if (Scenarios.BLOODGOLD.isActive() && e.getBlock().getType() == Material.GOLD_ORE) {
            // With BloodGold.damage set to 3, the test sees health go from 18 to 15.
            bloodDiamond.damage(e.getPlayer(), main.getConfig().getDouble("BloodGold.damage"));
        }
    }
}
