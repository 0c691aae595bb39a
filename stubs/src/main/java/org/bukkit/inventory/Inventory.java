// Stand-in of a Bukkit inventory: a title and a row of slots; empty slots hold null.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {

    private final String title;
    private final ItemStack[] contents;

    public Inventory(int size, String title) {
        this.title = title;
        this.contents = new ItemStack[size];
    }

    /** An inventory of the type's own kind, size and title. */
    public static Inventory of(InventoryType type) {
        switch (type) {
            case ENCHANTING:
                return new EnchantingInventory();
            case ANVIL:
                return new AnvilInventory();
            case WORKBENCH:
                return new CraftingInventory();
            default:
                return new Inventory(type.getDefaultSize(), type.getDefaultTitle());
        }
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return contents.length;
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item == null || item.getType() == Material.AIR ? null : item;
    }

    /** Puts each item into the first free slot; returns, by argument index, those that did not fit. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int free = Arrays.asList(contents).indexOf(null);
            if (free < 0) {
                leftover.put(i, items[i]);
            } else {
                contents[free] = items[i];
            }
        }
        return leftover;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public void setContents(ItemStack[] items) {
        clear();
        for (int i = 0; i < Math.min(items.length, contents.length); i++) {
            setItem(i, items[i]);
        }
    }

    public void clear() {
        Arrays.fill(contents, null);
    }

    /** For the host's output: the title and each filled slot. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("\"" + title + "\"");
        for (int i = 0; i < contents.length; i++) {
            if (contents[i] != null) {
                text.append("\n  ").append(i).append(": ").append(contents[i]);
            }
        }
        return text.toString();
    }
}
