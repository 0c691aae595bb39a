// Stand-in of a Bukkit recipe.
package org.bukkit.inventory;

public interface Recipe {

    ItemStack getResult();
}
