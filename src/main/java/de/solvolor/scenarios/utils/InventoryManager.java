/*
 * Builds and opens the two chest menus for managing scenarios, with titles and item names read
 * from the plugin config and '&' turned into '§' colour codes. The one-argument form shows a fixed
 * four-button overview, while the overload lists every scenario of one type with its current
 * active state and a back arrow. Each call makes a new inventory and nothing is kept between
 * calls.
 */
package de.solvolor.scenarios.utils;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.ScenarioTyp;
import de.solvolor.scenarios.enums.Scenarios;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryManager {

    private Main main;

    public InventoryManager(Main main){
        this.main = main;

    }

    public void openManagerMenu(Player player){

        Inventory inventory = Bukkit.createInventory(null, 27,  main.getConfig().getString("gui.manage.title").replace("&", "§"));

        // Every slot gets a pane first, so the four buttons set afterwards replace panes and no
        // slot stays empty.
        for(int i = 0; i<27; i++){

            inventory.setItem(i, new ItemBuilder().setMaterial(Material.STAINED_GLASS_PANE).setName("§7 ").build());

        }

        // Slots 10, 12, 14 and 16 lie in the middle row (9 to 17), with a pane between each
        // button.
        inventory.setItem(10, new ItemBuilder().setMaterial(Material.STONE).setName(main.getConfig().getString("gui.manage.item1").replace("&", "§")).build());
        inventory.setItem(12, new ItemBuilder().setMaterial(Material.SKULL_ITEM).setName(main.getConfig().getString("gui.manage.item2").replace("&", "§")).build());
        inventory.setItem(14, new ItemBuilder().setMaterial(Material.ENCHANTMENT_TABLE).setName(main.getConfig().getString("gui.manage.item3").replace("&", "§")).build());
        inventory.setItem(16, new ItemBuilder().setMaterial(Material.ARROW).setName(main.getConfig().getString("gui.manage.item4").replace("&", "§")).build());

        player.openInventory(inventory);

    }

    public void openManagerMenu(Player player, ScenarioTyp scenarioTyp){

        // 9*3 gives the same 27 slots, and %typ% in the title becomes the type's name.
        Inventory inventory = Bukkit.createInventory(null, 9*3, main.getConfig().getString("gui.manage.manageTitle").replace("&", "§").replace("%typ%", scenarioTyp.getName()));

        for(Scenarios scenarios : Scenarios.values()) {

            if(scenarios.getScenarioTyp().equals(scenarioTyp)){

                ItemStack itemStack = scenarios.getItemStack();
                // addItem puts each copy in the first free slot, so scenarios appear in
                // Scenarios.values() order from slot 0, and the lore shows a blank line, then the
                // active or inactive marker.
                inventory.addItem(new ItemBuilder().setMaterial(itemStack.getType()).setName(itemStack.getItemMeta().getDisplayName()).setAmount(itemStack.getAmount()).setLore(Arrays.asList(" ", (!scenarios.isActive() ? "§7» §cNicht aktiv" : "§7» §aAktiv"))).build());

            }

        }

        // Slot 26 is the bottom-right corner, set after the list so the back arrow ends up there.
        inventory.setItem(26, new ItemBuilder().setMaterial(Material.ARROW).setName(main.getConfig().getString("gui.manage.back").replace("&", "§")).build());

        player.openInventory(inventory);

    }

}
