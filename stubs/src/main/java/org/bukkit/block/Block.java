// Stand-in of a Bukkit block: a view on the world's storage at one coordinate.
package org.bukkit.block;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Block {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    List<Integer> key() {
        return Arrays.asList(x, y, z);
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public Material getType() {
        return world.getType(key());
    }

    public void setType(Material type) {
        world.set(key(), type, (byte) 0);
    }

    public byte getData() {
        return world.getData(key());
    }

    public void setData(byte data) {
        world.set(key(), getType(), data);
    }

    public Block getRelative(int modX, int modY, int modZ) {
        return world.getBlockAt(x + modX, y + modY, z + modZ);
    }

    public Block getRelative(BlockFace face) {
        return getRelative(face.getModX(), face.getModY(), face.getModZ());
    }

    /** A chest's or skull's state is kept by the world until the block changes. */
    public BlockState getState() {
        // Unlike Bukkit, where each call gives a new snapshot whose changes need update(), this
        // stub returns the same Chest or Skull object.
        switch (getType()) {
            case CHEST:
                return world.getState(key(), new Chest(this));
            case SKULL:
                return world.getState(key(), new Skull(this));
            default:
                return new BlockState(this);
        }
    }

    /** What breaking this block drops: an ore's item, nothing for air, else the block itself. */
    public Collection<ItemStack> getDrops() {
        switch (getType()) {
            case AIR:
                return Collections.emptyList();
            case COAL_ORE:
                return Collections.singletonList(new ItemStack(Material.COAL));
            case DIAMOND_ORE:
                return Collections.singletonList(new ItemStack(Material.DIAMOND));
            case EMERALD_ORE:
                return Collections.singletonList(new ItemStack(Material.EMERALD));
            case QUARTZ_ORE:
                return Collections.singletonList(new ItemStack(Material.QUARTZ));
            case LAPIS_ORE:
                // Amounts are fixed here, while Bukkit rolls 4 to 8 lapis and 4 to 5 redstone.
                return Collections.singletonList(new ItemStack(Material.INK_SACK, 4, (short) 4));
            case REDSTONE_ORE:
            case GLOWING_REDSTONE_ORE:
                return Collections.singletonList(new ItemStack(Material.REDSTONE, 4));
            default:
                return Collections.singletonList(new ItemStack(getType(), 1, getData()));
        }
    }
}
