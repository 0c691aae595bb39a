// Stand-in of Bukkit's inventory types, with their default size and title.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST(27, "Chest"), WORKBENCH(10, "Crafting"), ENCHANTING(2, "Enchanting"), ANVIL(3, "Repairing"), PLAYER(36, "Player");

    private final int size;
    private final String title;

    InventoryType(int size, String title) {
        this.size = size;
        this.title = title;
    }

    public int getDefaultSize() {
        return size;
    }

    public String getDefaultTitle() {
        return title;
    }
}
