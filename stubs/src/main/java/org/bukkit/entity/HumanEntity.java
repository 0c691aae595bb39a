// Stand-in of a Bukkit human entity: name, inventory, open inventory and op status.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends LivingEntity {

    private final String name;
    private final PlayerInventory inventory = new PlayerInventory(this);
    private InventoryView openInventory;
    private boolean op;

    public HumanEntity(String name, EntityType type, Location location) {
        super(type, location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    /** Only an operator has permissions; nothing grants single nodes here. */
    public boolean hasPermission(String name) {
        return op;
    }

    /** The view open now, or null when none is. */
    public InventoryView getOpenInventory() {
        return openInventory;
    }

    /** Closes the open view, then opens the new one unless an InventoryOpenEvent handler cancels it. */
    public InventoryView openInventory(Inventory inventory) {
        closeInventory();
        InventoryView view = new InventoryView(inventory, this);
        InventoryOpenEvent event = new InventoryOpenEvent(view);
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return null;
        }
        openInventory = view;
        Bukkit.getServer().output("[" + name + "] opens " + inventory);
        return view;
    }

    public void closeInventory() {
        if (openInventory != null) {
            InventoryView view = openInventory;
            openInventory = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
        }
    }
}
