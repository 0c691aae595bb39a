// Stand-in of a Bukkit world: block types and data by coordinates (air where nothing is set), each
// chest's inventory, each skull's type and owner, and the items dropped into it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

    private final Map<List<Integer>, Material> types = new HashMap<>();
    private final Map<List<Integer>, Byte> data = new HashMap<>();
    private final Map<List<Integer>, BlockState> states = new HashMap<>();
    private final List<Item> items = new ArrayList<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, x, y, z);
    }

    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    public Item dropItemNaturally(Location location, ItemStack item) {
        if (item.getType() == Material.AIR) {
            throw new IllegalArgumentException("Cannot drop AIR.");
        }
        Item dropped = new Item(location.clone(), item);
        items.add(dropped);
        return dropped;
    }

    /** The players in this world and the items dropped into it. */
    public List<Entity> getEntities() {
        List<Entity> entities = new ArrayList<>();
        Bukkit.getOnlinePlayers().stream().filter(player -> player.getWorld() == this).forEach(entities::add);
        entities.addAll(items);
        return entities;
    }

    /** Clears every block within the power's distance of the location. */
    public boolean createExplosion(Location location, float power) {
        int r = (int) Math.ceil(power);
        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    Block block = location.clone().add(x, y, z).getBlock();
                    if (block.getLocation().distance(location.getBlock().getLocation()) <= power) {
                        block.setType(Material.AIR);
                    }
                }
            }
        }
        return true;
    }

    // Storage behind Block and BlockState.
    public Material getType(List<Integer> key) {
        return types.getOrDefault(key, Material.AIR);
    }

    public byte getData(List<Integer> key) {
        return data.getOrDefault(key, (byte) 0);
    }

    public void set(List<Integer> key, Material type, byte blockData) {
        types.put(key, type);
        data.put(key, blockData);
        states.remove(key);
    }

    /** The chest inventory or skull state kept at the key, made on first use. */
    public BlockState getState(List<Integer> key, BlockState fresh) {
        return states.computeIfAbsent(key, k -> fresh);
    }
}
