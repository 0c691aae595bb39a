// Stand-in of Bukkit's food level change event.
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {

    private boolean cancelled;

    /**
     * Both arguments are dropped; Bukkit keeps them for getEntity and getFoodLevel.
     */
    public FoodLevelChangeEvent(HumanEntity what, int level) {
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
