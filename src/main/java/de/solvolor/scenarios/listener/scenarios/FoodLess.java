/*
 * While FOODLESS is active, cancels every food level change, so hunger stays where it is.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLess implements Listener {


    @EventHandler
    public void onFood(FoodLevelChangeEvent e) {
        if(Scenarios.FOODLESS.isActive()){
            e.setCancelled(true);
            return;
        }
    }



}
