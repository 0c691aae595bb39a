/*
 * While LIMITATIONS is active, counts each player's broken diamond, gold and iron ore and cancels
 * breaks past a configured limit for that ore. The counts live in memory per player UUID.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class Limitations implements Listener {

    private Main main;
    /**
     * Break counts per player, kept separately for each ore type.
     */
    private HashMap<UUID, HashMap<MineType, Integer>> minedBlocks;

    public Limitations(Main main) {
        this.main = main;
        this.minedBlocks = new HashMap<>();
    }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        if (!Scenarios.LIMITATIONS.isActive()) {
            return;
        }

        Player player = e.getPlayer();
        Block block = e.getBlock();
        // merge adds 1 to the stored count, or starts it at 1, and returns the new total. The
        // count is raised before the limit check, so cancelled attempts also count.
        int minedCount = minedBlocks.computeIfAbsent(player.getUniqueId(), uuid -> new HashMap<>())
                .merge(getMineType(block.getType()), 1, Integer::sum);
        if (getMineType(block.getType()) == null) {
            return;
        }
        // A break is cancelled once the count passes the limit: with Limitations.max.diamond at
        // 16, the 17th diamond ore break and later ones are cancelled.
        if (minedCount > getLimit(getMineType(block.getType()))) {
            e.setCancelled(true);
            String name = getMineType(block.getType()).name();
            // The enum name is shown with only its first letter in upper case, so DIAMOND appears
            // as "Diamond".
            player.sendMessage(main.getPrefix() + main.getConfig().getString("Limitations.max-message").replace("&", "§").replace("%type%", name.substring(0, 1).toUpperCase() + name.toLowerCase().substring(1, name.length())));
        }
    }

    /**
     * Only the three ore blocks are limited; for any other material this gives null.
     */
    private MineType getMineType(Material material) {
        switch (material) {
            case DIAMOND_ORE:
                return MineType.DIAMOND;
            case GOLD_ORE:
                return MineType.GOLD;
            case IRON_ORE:
                return MineType.IRON;
            default:
                return null;
        }
    }

    /**
     * Limits are read from the config on each call, so config changes apply at once.
     */
    private int getLimit(MineType mineType) {
        switch (mineType) {
            case DIAMOND:
                return this.main.getConfig().getInt("Limitations.max.diamond");
            case GOLD:
                return this.main.getConfig().getInt("Limitations.max.gold");
            case IRON:
                return this.main.getConfig().getInt("Limitations.max.iron");
            default:
                return 0;
        }
    }

    public enum MineType {
        DIAMOND, GOLD, IRON
    }
}
