/*
 * Builds an ItemStack with chained setters that each return the builder. The state stays in fields
 * until build creates the stack and writes the name and lore into its meta.
 */
package de.solvolor.scenarios.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds an ItemStack step by step: material, amount, display name and lore.
 */
public class ItemBuilder {

    /**
     * If no setter is called, the defaults give one stone.
     */
    private Material material = Material.STONE;
    private int amount = 1;
    private String name;
    private List<String> lore;

    public ItemBuilder setMaterial(Material material) {
        this.material = material;
        return this;
    }

    public ItemBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

    public ItemBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ItemBuilder setLore(List<String> lore) {
        this.lore = lore;
        return this;
    }

    public ItemStack build() {
        ItemStack itemStack = new ItemStack(material, amount);
        ItemMeta itemMeta = itemStack.getItemMeta();
        // An unset name or lore is passed on as null.
        itemMeta.setDisplayName(name);
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
}
