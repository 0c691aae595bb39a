// Stand-in of an enchanting table's inventory: slot 0 the item, slot 1 the lapis.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class EnchantingInventory extends Inventory {

    public EnchantingInventory() {
        super( 2, InventoryType.ENCHANTING.getDefaultTitle());
    }
}
