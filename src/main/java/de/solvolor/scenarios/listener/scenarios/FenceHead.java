/*
 * Marks a player's death spot while FENCEHEAD is active. The block at the corpse becomes a nether
 * brick fence, and a player skull carrying the dead player's name is placed on top of it.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Skull;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class FenceHead implements Listener {

    private Main main;

    public FenceHead(Main main) {
        this.main = main;
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        if (Scenarios.FENCEHEAD.isActive()) {
            // Whatever block is at that location is overwritten, whether air or not.
            Block block = e.getEntity().getLocation().getBlock();
            block.setType(Material.NETHER_FENCE);
            Block head = block.getRelative(BlockFace.UP);
            head.setType(Material.SKULL);
            // The state must be read after the block has become a skull, or the cast would fail.
            // Changes to the state only reach the world through update().
            Skull skull = (Skull) head.getState();
            skull.setSkullType(SkullType.PLAYER);
            skull.setOwner(e.getEntity().getName());
            skull.update();
        }
    }
}
