// Stand-in of an anvil's inventory: two input slots and the result.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public class AnvilInventory extends Inventory {

    public AnvilInventory() {
        super( 3, InventoryType.ANVIL.getDefaultTitle());
    }
}
