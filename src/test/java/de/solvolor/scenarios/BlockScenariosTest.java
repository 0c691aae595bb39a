/*
 * Checks the block-breaking scenarios against the test server from ServerTest. Each test turns on
 * the flags it needs and breaks blocks as steve. It then asserts the cancel state, block types,
 * health, messages and the items on the ground, which dropped() lists as "TYPE xAMOUNT" strings.
 */
package de.solvolor.scenarios;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.solvolor.scenarios.enums.Scenarios;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class BlockScenariosTest extends ServerTest {

    /**
     * The event is returned after all listeners have run, so a test can check whether any of them
     * cancelled it.
     */
    BlockBreakEvent breakBlock(Block block) {
        BlockBreakEvent event = new BlockBreakEvent(block, steve);
        call(event);
        return event;
    }

    @Test
    void cutCleanSmeltsOresAndCooksMeat() {
        Scenarios.CUTCLEAN.setActive(true);
        Block iron = block(Material.IRON_ORE, 0, 10, 0);
        // CutClean cancels the break and clears the block itself. With no ores flag on, each ore
        // yields a single ingot.
        assertTrue(breakBlock(iron).isCancelled());
        assertEquals(Material.AIR, iron.getType());
        breakBlock(block(Material.GOLD_ORE, 1, 10, 0));
        assertEquals(Arrays.asList("IRON_INGOT x1", "GOLD_INGOT x1"), dropped());
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(new ItemStack(Material.RAW_BEEF)));
        // A cow's death with raw beef checks the in-place cooking of mob drops.
        call(new EntityDeathEvent(new LivingEntity(EntityType.COW, steve.getLocation()), drops));
        assertEquals(Material.COOKED_BEEF, drops.get(0).getType());
    }

    @Test
    void doubleOresLeavesCancelledBreakAlone() {
        Scenarios.DOUBLEORES.setActive(true);
        // This LOWEST listener cancels first, so the diamond break reaches DoubleOres already
        // cancelled and must drop nothing.
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler(priority = EventPriority.LOWEST)
            void cancel(BlockBreakEvent e) {
                e.setCancelled(true);
            }
        }, main);
        breakBlock(block(Material.DIAMOND_ORE, 0, 10, 0));
        assertTrue(dropped().isEmpty());
    }

    @Test
    void doubleOresDropsTwice() {
        Scenarios.DOUBLEORES.setActive(true);
        Block ore = block(Material.DIAMOND_ORE, 0, 10, 0);
        assertTrue(breakBlock(ore).isCancelled());
        assertEquals(Material.AIR, ore.getType());
        // One diamond from the block's own drops, copied twice.
        assertEquals(Collections.nCopies(2, "DIAMOND x1"), dropped());
    }

    @Test
    void tripleOresDropsThrice() {
        Scenarios.TRIPLEORES.setActive(true);
        breakBlock(block(Material.COAL_ORE, 0, 10, 0));
        assertEquals(Collections.nCopies(3, "COAL x1"), dropped());
    }

    @Test
    void doubleAndTripleOresDropThreeTimesOnce() {
        Scenarios.DOUBLEORES.setActive(true);
        Scenarios.TRIPLEORES.setActive(true);
        breakBlock(block(Material.DIAMOND_ORE, 0, 10, 0));
        // With both flags on, the multiplier is 3 and the second handler skips the cancelled
        // event. The result is three diamonds, not six.
        assertEquals(Collections.nCopies(3, "DIAMOND x1"), dropped());
        Scenarios.CUTCLEAN.setActive(true);
        breakBlock(block(Material.IRON_ORE, 0, 10, 0));
        // With CutClean also on, iron gives one stack of 3 ingots, so the list grows by one entry
        // to 4.
        assertEquals("IRON_INGOT x3", dropped().get(3));
        assertEquals(4, dropped().size());
    }

    @Test
    void allFlagsOffLeaveBreakAlone() {
        // With no flags set, nothing may cancel the break or drop items.
        assertFalse(breakBlock(block(Material.IRON_ORE, 0, 10, 0)).isCancelled());
        assertTrue(dropped().isEmpty());
    }

    @Test
    void timberFellsLogColumn() {
        Scenarios.TIMBER.setActive(true);
        // A column of three logs with leaves on top: breaking the bottom log must fell the whole
        // column and leave the leaves.
        for (int y = 10; y < 13; y++) {
            block(Material.LOG, 0, y, 0);
        }
        block(Material.LEAVES, 0, 13, 0);
        breakBlock(world.getBlockAt(0, 10, 0));
        assertEquals(Collections.nCopies(3, "LOG x1"), dropped());
        assertEquals(Material.AIR, world.getBlockAt(0, 12, 0).getType());
        assertEquals(Material.LEAVES, world.getBlockAt(0, 13, 0).getType());
    }

    @Test
    void xraAppleDropsAppleFromLeavesByChance() {
        Scenarios.XRAAPPLE.setActive(true);
        // A chance of 100 makes the apple certain, so the outcome does not depend on randomness.
        main.getConfig().set("XraApple.chance", 100);
        breakBlock(block(Material.LEAVES, 0, 10, 0));
        assertEquals(Arrays.asList("APPLE x1"), dropped());
    }

    @Test
    void bloodOresDamageByConfig() {
        Scenarios.BLOODDIAMOND.setActive(true);
        Scenarios.BLOODGOLD.setActive(true);
        main.getConfig().set("BloodDiamond.damage", 2);
        main.getConfig().set("BloodGold.damage", 3);
        breakBlock(block(Material.DIAMOND_ORE, 0, 10, 0));
        // Health starts at 20: diamond damage 2 leaves 18, then gold damage 3 leaves 15.
        assertEquals(18, steve.getHealth());
        breakBlock(block(Material.GOLD_ORE, 0, 10, 0));
        assertEquals(15, steve.getHealth());
    }

    @Test
    void flowerPowerSwapsSomeFlowersForRandomDrop() {
        Scenarios.FLOWERPOWER.setActive(true);
        int swapped = 0;
        // 1000 tries make at least one swap all but certain. Each cancelled break must clear the
        // flower and produce exactly one drop.
        for (int i = 0; i < 1000; i++) {
            Block flower = block(Material.RED_ROSE, 0, 10, 0);
            if (breakBlock(flower).isCancelled()) {
                swapped++;
                assertEquals(Material.AIR, flower.getType());
            }
        }
        assertTrue(swapped > 0);
        assertEquals(swapped, dropped().size());
    }

    @Test
    void limitationsCancelsOverLimitWithTypeName() {
        Scenarios.LIMITATIONS.setActive(true);
        // With a limit of 1 diamond, the first break passes and the second is cancelled. The
        // message names the type as "Diamond".
        main.getConfig().set("Limitations.max.diamond", 1);
        assertFalse(breakBlock(block(Material.DIAMOND_ORE, 0, 10, 0)).isCancelled());
        assertTrue(breakBlock(block(Material.DIAMOND_ORE, 0, 10, 0)).isCancelled());
        assertEquals(Arrays.asList(main.getPrefix() + "§cDu hast das Limit für §eDiamond §cerreicht."), steve.getMessages());
    }

    @Test
    void bareBonesDropsDiamondsAndGoldenHeadUnlessTimebomb() {
        Scenarios.BAREBONES.setActive(true);
        Scenarios.GOLDENHEAD.setActive(true);
        call(death(steve, null));
        assertEquals(Arrays.asList("DIAMOND x2", "GOLDEN_APPLE x1"), dropped());
        // skip(1) takes the second item entity on the ground, which the assertion above places
        // after the diamonds.
        Item head = (Item) world.getEntities().stream().filter(e -> e instanceof Item).skip(1).findFirst().get();
        assertEquals(ChatColor.GOLD + "Golden Head", head.getItemStack().getItemMeta().getDisplayName());
        Scenarios.TIMEBOMB.setActive(true);
        call(death(steve, null));
        // With Timebomb on, the second death's drops go into a chest, so the ground still holds
        // only the first two entries.
        assertEquals(2, dropped().size());
    }
}
