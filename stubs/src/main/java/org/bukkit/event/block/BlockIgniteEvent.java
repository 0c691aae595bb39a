// Stand-in of Bukkit's block ignite event.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event implements Cancellable {

    private final Entity ignitingEntity;
    private boolean cancelled;

    /**
     * The block and cause are dropped, so unlike Bukkit there is no getBlock or getCause.
     */
    public BlockIgniteEvent(Block theBlock, IgniteCause cause, Entity ignitingEntity) {
        this.ignitingEntity = ignitingEntity;
    }

    /** The player who lit the fire, or null when no player did. */
    public Player getPlayer() {
        return ignitingEntity instanceof Player ? (Player) ignitingEntity : null;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }

    public enum IgniteCause {
        LAVA, FLINT_AND_STEEL, SPREAD, LIGHTNING, FIREBALL, EXPLOSION
    }
}
