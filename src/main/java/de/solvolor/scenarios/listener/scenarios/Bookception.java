/*
 * While BOOKCEPTION is active and TIMEBOMB is not, adds one enchanted book with a random
 * enchantment at a random valid level to each dying player's drops.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;

public class Bookception implements Listener {

    private Main main;

    public Bookception(Main main){
        this.main = main;
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e){
        if(!Scenarios.BOOKCEPTION.isActive()){
            return;
        }
        if(Scenarios.TIMEBOMB.isActive()){
            return;
        }
        // The random index runs from 1 to length - 1, so the first entry of Enchantment.values()
        // is never picked.
        Enchantment enchantment = Enchantment.values()[new Random().nextInt(Enchantment.values().length-1)+1];

        ItemStack itemStack = new ItemStack(Material.ENCHANTED_BOOK);
        EnchantmentStorageMeta itemMeta = (EnchantmentStorageMeta) itemStack.getItemMeta();

        // The level is uniform between start and max, inclusive: with start 1 and max 5,
        // nextInt(5) + 1 gives 1 to 5. The true flag lets the level bypass the usual level limit.
        itemMeta.addStoredEnchant(enchantment,new Random().nextInt(enchantment.getMaxLevel()-enchantment.getStartLevel()+1)+enchantment.getStartLevel(), true);
        itemStack.setItemMeta(itemMeta);

        // Adding the book to the drop list makes it fall together with the player's other items.
        e.getDrops().add(itemStack);
    }
}
