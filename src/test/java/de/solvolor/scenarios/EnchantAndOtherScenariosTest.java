/*
 * Checks the enchanting, death, consume and block-placing scenarios on the test server. Each test
 * enables flags, fires events or opens inventories as steve and sometimes a second player, then
 * asserts inventories, messages, health, potion effects and blocks. Scheduled work is driven by
 * ticking the server's scheduler.
 */
package de.solvolor.scenarios;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import de.solvolor.scenarios.enums.Scenarios;
import de.solvolor.scenarios.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.block.Chest;
import org.bukkit.block.Skull;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.enchantment.EnchantItemEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.EnchantmentStorageMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class EnchantAndOtherScenariosTest extends ServerTest {

    @Test
    void oldEnchantsLocksLapis() {
        Scenarios.OLNDENCHANTS.setActive(true);
        Inventory table = Bukkit.createInventory(null, InventoryType.ENCHANTING);
        steve.openInventory(table);
        // Opening the table must put 64 ink sacks of data 4 into slot 1. Clicking that slot must
        // be cancelled, and closing must empty it.
        assertEquals("INK_SACK x64:4", "" + table.getItem(1));
        InventoryClickEvent click = new InventoryClickEvent(steve.getOpenInventory(), 1);
        call(click);
        assertTrue(click.isCancelled());
        steve.closeInventory();
        assertNull(table.getItem(1));
    }

    @Test
    void noEnchantsBlocksTableRecipe() {
        Scenarios.NOENCHANTS.setActive(true);
        // The crafting event reports an enchantment table as its result, which NoEnchants must
        // cancel with a message.
        CraftItemEvent event = new CraftItemEvent(() -> new ItemStack(ENCHANTMENT_TABLE),
                steve.openInventory(Bukkit.createInventory(null, InventoryType.WORKBENCH)), 0);
        call(event);
        assertTrue(event.isCancelled());
        assertEquals(main.getPrefix() + "§cZaubertische können nicht hergestellt werden.", steve.getMessages().get(0));
    }

    @Test
    void bloodEnchantsCostsHealth() {
        Scenarios.BLOODENCHANTS.setActive(true);
        main.getConfig().set("BloodEnchants.damage", 3);
        // The enchant event carries no item or enchantments, because BloodEnchants only reads the
        // enchanter.
        call(new EnchantItemEvent(steve, null, null, null));
        assertEquals(17, steve.getHealth());
    }

    @Test
    void maxEnchantmentRaisesToMaxAtTableAndAnvil() {
        assertLevels(Scenarios.MAXENCHANTMENT, "{DAMAGE_ALL=5}");
    }

    @Test
    void minEnchantsLowersToStartAtTableAndAnvil() {
        assertLevels(Scenarios.MINENCHANTS, "{DAMAGE_ALL=1}");
    }

    /**
     * Applies one flag to DAMAGE_ALL level 2, both as offered at a table and as already on a sword
     * in an anvil. Both must end at the expected level: 5 for max, 1 for min.
     */
    private void assertLevels(Scenarios scenario, String expected) {
        scenario.setActive(true);
        java.util.Map<Enchantment, Integer> atTable = new java.util.HashMap<>();
        atTable.put(Enchantment.DAMAGE_ALL, 2);
        ItemStack atAnvil = new ItemStack(DIAMOND_SWORD);
        atAnvil.addEnchantment(Enchantment.DAMAGE_ALL, 2);
        call(new EnchantItemEvent(steve, null, new ItemStack(DIAMOND_SWORD), atTable));
        Inventory anvil = Bukkit.createInventory(null, InventoryType.ANVIL);
        anvil.setItem(0, atAnvil);
        steve.openInventory(anvil);
        // The click on anvil slot 0 is what gives the anvil path its chance to change the sword's
        // level.
        call(new InventoryClickEvent(steve.getOpenInventory(), 0));
        assertEquals(expected, "" + atTable);
        assertEquals(expected, "" + atAnvil.getEnchantments());
    }

    @Test
    void bookceptionDropsEnchantedBook() {
        Scenarios.BOOKCEPTION.setActive(true);
        PlayerDeathEvent event = death(steve, null);
        call(event);
        // A death with no items still yields one drop, a book with one stored enchantment.
        assertEquals(1, event.getDrops().size());
        assertEquals(1, ((EnchantmentStorageMeta) event.getDrops().get(0).getItemMeta()).getStoredEnchants().size());
    }

    @Test
    void timebombChestExplodesNoBook() {
        Scenarios.TIMEBOMB.setActive(true);
        Scenarios.BOOKCEPTION.setActive(true);
        PlayerDeathEvent event = death(steve, null, new ItemStack(DIAMOND));
        call(event);
        // With Timebomb and Bookception both on, the ground stays empty and the chest holds only
        // the diamond, with no book.
        assertTrue(event.getDrops().isEmpty());
        assertEquals("\"Chest\"\n  0: DIAMOND x1", "" + ((Chest) world.getBlockAt(0, 64, 0).getState()).getInventory());
        // The explosion is due at tick 600: at 599 the chest still stands, and one more tick turns
        // it into air.
        server.getScheduler().tick(599);
        assertEquals(CHEST, world.getBlockAt(0, 64, 0).getType());
        server.getScheduler().tick(1);
        assertEquals(AIR, world.getBlockAt(0, 64, 0).getType());
        assertTrue(steve.getMessages().contains(main.getPrefix() + "§cDie Kiste von §eSteve §cist explodiert."));
    }

    @Test
    void timebombOverflowsToNextChest() {
        Scenarios.TIMEBOMB.setActive(true);
        // 28 single dirt stacks: the first chest takes 27, and the one left over must land in the
        // chest at x = 1.
        ItemStack[] drops = new ItemStack[28];
        java.util.Arrays.fill(drops, new ItemStack(DIRT));
        call(death(steve, null, drops));
        assertEquals("\"Chest\"\n  0: DIRT x1", "" + ((Chest) world.getBlockAt(1, 64, 0).getState()).getInventory());
    }

    @Test
    void goldenHeadRegenerates() {
        Scenarios.GOLDENHEAD.setActive(true);
        // An unnamed golden apple must not count as a head.
        call(new PlayerItemConsumeEvent(steve, new ItemStack(GOLDEN_APPLE)));
        assertFalse(steve.hasPotionEffect(PotionEffectType.REGENERATION));
        call(new PlayerItemConsumeEvent(steve, new ItemBuilder().setMaterial(GOLDEN_APPLE).setName("§6Golden Head").build()));
        assertEquals(1, steve.getActivePotionEffects().iterator().next().getAmplifier());
    }

    @Test
    void webcageSpinsShell() {
        Scenarios.WEBCAGE.setActive(true);
        // Alex is passed as the killer, so the shell is built around Alex. The web at y 69 is 5
        // above the centre at y 64, and the centre stays air.
        call(death(steve, server.join("Alex")));
        assertEquals(WEB, world.getBlockAt(0, 69, 0).getType());
        assertEquals(AIR, world.getBlockAt(0, 64, 0).getType());
    }

    @Test
    void fenceHeadPutsSkullOnFence() {
        Scenarios.FENCEHEAD.setActive(true);
        // The fence replaces the block at the death spot, and the skull above it carries the dead
        // player's name.
        call(death(steve, null));
        assertEquals(NETHER_FENCE, world.getBlockAt(0, 64, 0).getType());
        Skull skull = (Skull) world.getBlockAt(0, 65, 0).getState();
        assertEquals("PLAYER Steve", skull.getSkullType() + " " + skull.getOwner());
    }
}
