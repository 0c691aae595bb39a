// Stand-in of Bukkit's bucket empty event.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerBucketEmptyEvent extends Event implements Cancellable {

    private final Player player;
    private final Material bucket;
    private boolean cancelled;

    /**
     * The clicked block, face and item in hand are dropped, unlike Bukkit, which keeps them.
     */
    public PlayerBucketEmptyEvent(Player who, Block blockClicked, BlockFace blockFace, Material bucket, ItemStack itemInHand) {
        this.player = who;
        this.bucket = bucket;
    }

    public Player getPlayer() {
        return player;
    }

    public Material getBucket() {
        return bucket;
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
