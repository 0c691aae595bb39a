// Stand-in of Bukkit's inventory close event.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryCloseEvent extends Event {

    private final InventoryView view;

    public InventoryCloseEvent(InventoryView transaction) {
        this.view = transaction;
    }

    public Inventory getInventory() {
        return view.getTopInventory();
    }
}
