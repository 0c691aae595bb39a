// Stand-in of a player's inventory: 36 slots, the first held in hand, and four armour slots.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory {

    private ItemStack[] armor = new ItemStack[4];

    public PlayerInventory(HumanEntity owner) {
        super(36, owner.getName());
    }

    public ItemStack[] getArmorContents() {
        return armor.clone();
    }

    public void setArmorContents(ItemStack[] items) {
        armor = items == null ? new ItemStack[4] : items.clone();
    }

    public ItemStack getItemInHand() {
        return getItem(0) == null ? new ItemStack(Material.AIR) : getItem(0);
    }

    public void setItemInHand(ItemStack item) {
        setItem(0, item);
    }
}
