// Stand-in of a Bukkit chest: its 27-slot inventory lives as long as the chest block.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Chest extends BlockState implements InventoryHolder {

    private final Inventory inventory = new Inventory(27, "Chest");

    public Chest(Block block) {
        super(block);
    }

    @Override
    public Inventory getInventory() {
        return inventory;
    }
}
