/*
 * Checks the scenarios that act on players: damage causes, crafting and using tools, portals,
 * kills, potion effects and food. Small helpers turn a fired event into a yes or no, so each
 * scenario can be tested by whether it cancels.
 */
package de.solvolor.scenarios;

import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.bukkit.event.player.PlayerTeleportEvent.TeleportCause.*;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.solvolor.scenarios.enums.Scenarios;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class PlayerScenariosTest extends ServerTest {

    /**
     * The event is fired with 1 damage. It counts as hurting only if no listener cancelled it.
     */
    private boolean hurts(DamageCause cause) {
        return !cancelled(new EntityDamageEvent(steve, cause, 1));
    }

    /**
     * Fires the event first, so the result is the cancel state after all listeners.
     */
    private boolean cancelled(Event event) {
        call(event);
        return ((Cancellable) event).isCancelled();
    }

    @Test
    void rodBowSwordLessBlockCraftAndUse() {
        Scenarios.RODLESS.setActive(true);
        Scenarios.BOWLESS.setActive(true);
        Scenarios.SWORDLESS.setActive(true);
        // Apple is the control: only it may remain both as the craft result and in steve's hand.
        for (Material type : new Material[] {Material.FISHING_ROD, Material.BOW, Material.WOOD_SWORD, Material.APPLE}) {
            ItemStack item = new ItemStack(type);
            CraftingInventory grid = new CraftingInventory();
            grid.setResult(item);
            call(new PrepareItemCraftEvent(grid, null, false));
            steve.setItemInHand(item);
            call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, item, null, null));
            assertEquals(type == Material.APPLE, grid.getResult() != null);
            assertEquals(type == Material.APPLE, steve.getItemInHand().getType() == type);
        }
    }

    @Test
    void firelessCancelsFireAndLava() {
        Scenarios.FIRELESS.setActive(true);
        // All three fire causes must be cancelled, while fall damage must still apply to prove the
        // scope.
        assertFalse(hurts(FIRE) || hurts(FIRE_TICK) || hurts(LAVA));
        assertTrue(hurts(FALL));
    }

    @Test
    void noFallCancelsFallDamage() {
        Scenarios.NOFALL.setActive(true);
        // The reverse of the Fireless test: fall is cancelled and fire is not.
        assertFalse(hurts(FALL));
        assertTrue(hurts(FIRE));
    }

    @Test
    void noCleanProtectsKillerUntilTimerHitLavaOrFire() {
        Scenarios.NOCLEAN.setActive(true);
        Player alex = server.join("Alex");
        // Steve kills Alex and gets protection. Alex's attack on steve must then produce the
        // still-protected message.
        call(death(alex, steve));
        assertEquals(main.getPrefix() + "§aDu bist jetzt für kurze Zeit vor Schaden geschützt.", steve.getMessages().get(0));
        call(new EntityDamageByEntityEvent(alex, steve, ENTITY_ATTACK, 1));
        assertEquals(main.getPrefix() + "§cDieser Spieler ist noch geschützt.", alex.getMessages().get(0));
        // Protection lasts 30 seconds: one tick before the end lava is still blocked, and on the
        // last tick it hurts again and the expiry message follows.
        server.getScheduler().tick(30 * 20 - 1);
        assertFalse(hurts(LAVA));
        server.getScheduler().tick(1);
        assertTrue(hurts(LAVA));
        assertEquals(main.getPrefix() + "§cDein Schutz ist abgelaufen.", steve.getMessages().get(1));
        // Each of these ends protection early: steve hitting Alex, emptying a lava bucket, or
        // igniting with flint and steel. A water bucket must not end it.
        for (Event end : new Event[] {new EntityDamageByEntityEvent(steve, alex, ENTITY_ATTACK, 1),
                new PlayerBucketEmptyEvent(steve, null, null, Material.LAVA_BUCKET, null),
                new BlockIgniteEvent(null, BlockIgniteEvent.IgniteCause.FLINT_AND_STEEL, steve)}) {
            call(death(alex, steve));
            call(new PlayerBucketEmptyEvent(steve, null, null, Material.WATER_BUCKET, null));
            // Contact damage is checked right after each new kill to confirm the protection is
            // active before the ending action.
            assertFalse(hurts(CONTACT));
            call(end);
            assertTrue(hurts(CONTACT));
        }
    }

    @Test
    void absorptionlessRemovesItNowAndNextTick() {
        Scenarios.ABSORPTIONLESS.setActive(true);
        PotionEffect absorption = new PotionEffect(PotionEffectType.ABSORPTION, 2400, 0);
        steve.addPotionEffect(absorption);
        // Absorption must go both when the apple is eaten and again on the next tick, after the
        // effect is re-added.
        call(new PlayerItemConsumeEvent(steve, new ItemStack(Material.GOLDEN_APPLE)));
        assertFalse(steve.hasPotionEffect(PotionEffectType.ABSORPTION));
        steve.addPotionEffect(absorption);
        server.getScheduler().tick(1);
        assertFalse(steve.hasPotionEffect(PotionEffectType.ABSORPTION));
    }

    @Test
    void noNetherCancelsNetherPortalOnly() {
        Scenarios.NONETHER.setActive(true);
        // Only nether portal travel is blocked; end portal travel must pass.
        assertTrue(cancelled(new PlayerPortalEvent(steve, null, null, NETHER_PORTAL)));
        assertFalse(cancelled(new PlayerPortalEvent(steve, null, null, END_PORTAL)));
    }

    @Test
    void noGoingBackAllowsFirstNetherTripOnly() {
        Scenarios.NOGOINGBACK.setActive(true);
        // The first nether trip is allowed, and the second is cancelled with a message.
        assertFalse(cancelled(new PlayerPortalEvent(steve, null, null, NETHER_PORTAL)));
        assertTrue(cancelled(new PlayerPortalEvent(steve, null, null, NETHER_PORTAL)));
        assertEquals(main.getPrefix() + "§cDu kannst nicht zurück.", steve.getMessages().get(0));
    }

    @Test
    void bowSwitchSwapsShooterWithPlayerNearArrow() {
        Scenarios.BOWSWITCH.setActive(true);
        Player alex = server.join("Alex");
        alex.teleport(new Location(world, 20, 70, 0));
        // Steve's arrow lands at (21,68,1), near Alex at x 20. Steve must move to Alex's x and
        // Alex to steve's old x of 0.
        call(new ProjectileHitEvent(new Projectile(EntityType.ARROW, new Location(world, 21, 68, 1), steve)));
        assertEquals(20, steve.getLocation().getX());
        assertEquals(0, alex.getLocation().getX());
    }

    @Test
    void fastGetawayGivesKillerSpeedTwo() {
        Scenarios.FASTGATEAWAY.setActive(true);
        Player alex = server.join("Alex");
        call(death(steve, alex));
        PotionEffect speed = alex.getActivePotionEffects().iterator().next();
        // Alex kills steve and gets speed for 200 ticks at amplifier 1, which the message gives as
        // 10 seconds.
        assertEquals("SPEED 200 1", speed.getType() + " " + speed.getDuration() + " " + speed.getAmplifier());
        assertEquals(main.getPrefix() + "§aDu hast für §e10 §aSekunden Speed bekommen.", alex.getMessages().get(0));
    }

    @Test
    void killSwitchMovesVictimsItemsToKiller() {
        Scenarios.KILLSWITCH.setActive(true);
        Player alex = server.join("Alex");
        steve.setItemInHand(new ItemStack(Material.DIRT));
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        // Only the fourth armour slot is filled, so the order of armour contents is checked too.
        ItemStack[] armor = {null, null, null, new ItemStack(Material.DIAMOND_HELMET)};
        alex.getInventory().setItem(5, sword);
        alex.getInventory().setArmorContents(armor);
        ItemStack[] items = alex.getInventory().getContents();
        PlayerDeathEvent event = death(alex, steve, sword);
        call(event);
        // No drops and keepInventory set means Alex's items leave only through the transfer to
        // steve.
        assertTrue(event.getDrops().isEmpty() && event.getKeepInventory());
        // Steve's dirt must be replaced by Alex's full contents, and Alex must be left with 36
        // empty slots and 4 empty armour slots.
        assertArrayEquals(items, steve.getInventory().getContents());
        assertArrayEquals(armor, steve.getInventory().getArmorContents());
        assertArrayEquals(new ItemStack[36], alex.getInventory().getContents());
        assertArrayEquals(new ItemStack[4], alex.getInventory().getArmorContents());
        assertEquals(main.getPrefix() + "§aDu hast das Inventar von §eAlex §abekommen.", steve.getMessages().get(0));
    }

    @Test
    void foodLessCancelsFoodChange() {
        Scenarios.FOODLESS.setActive(true);
        // Any food level change must be cancelled while the flag is on.
        assertTrue(cancelled(new FoodLevelChangeEvent(steve, 5)));
    }

    @Test
    void noPotionsBlocksPotionsOnly() {
        Scenarios.NOPOTIONS.setActive(true);
        // A potion must be blocked both when drunk and when right-clicked; an apple must pass
        // both.
        for (Material type : new Material[] {Material.POTION, Material.APPLE}) {
            ItemStack item = new ItemStack(type);
            assertEquals(type == Material.POTION, cancelled(new PlayerItemConsumeEvent(steve, item)));
            assertEquals(type == Material.POTION, cancelled(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, item, null, null)));
        }
        // A cancel that another handler set on a non-potion event stays.
        Event[] events = {new PlayerItemConsumeEvent(steve, new ItemStack(Material.APPLE)),
                new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR, new ItemStack(Material.APPLE), null, null)};
        for (Event event : events) {
            ((Cancellable) event).setCancelled(true);
            assertTrue(cancelled(event));
        }
    }
}
