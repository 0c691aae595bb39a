// Stand-in of Bukkit's event fired when a crafting grid shows its result.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.InventoryView;

public class PrepareItemCraftEvent extends Event {

    private final CraftingInventory inventory;

    public PrepareItemCraftEvent(CraftingInventory what, InventoryView view, boolean isRepair) {
        this.inventory = what;
    }

    public CraftingInventory getInventory() {
        return inventory;
    }
}
