// Stand-in of a crafting table's inventory: slot 0 holds the result, 1 to 9 the grid.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class CraftingInventory extends Inventory {

    public CraftingInventory() {
        super( 10, InventoryType.WORKBENCH.getDefaultTitle());
    }

    public ItemStack getResult() {
        return getItem(0);
    }

    public void setResult(ItemStack result) {
        setItem(0, result);
    }
}
