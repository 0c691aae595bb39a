// Stand-in of Bukkit 1.8's enchantments, each with its start and maximum level.
package org.bukkit.enchantments;

/**
 * This is an enum here, while Bukkit's Enchantment is an abstract class holding static constants.
 */
public enum Enchantment {
    PROTECTION_ENVIRONMENTAL(4), PROTECTION_FIRE(4), PROTECTION_FALL(4), PROTECTION_EXPLOSIONS(4), PROTECTION_PROJECTILE(4),
    OXYGEN(3), WATER_WORKER(1), THORNS(3), DEPTH_STRIDER(3), DAMAGE_ALL(5), DAMAGE_UNDEAD(5), DAMAGE_ARTHROPODS(5),
    KNOCKBACK(2), FIRE_ASPECT(2), LOOT_BONUS_MOBS(3), DIG_SPEED(5), SILK_TOUCH(1), DURABILITY(3), LOOT_BONUS_BLOCKS(3),
    ARROW_DAMAGE(5), ARROW_KNOCKBACK(2), ARROW_FIRE(1), ARROW_INFINITE(1), LUCK(3), LURE(3);

    private final int maxLevel;

    Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public String getName() {
        return name();
    }

    public int getStartLevel() {
        return 1;
    }

    public int getMaxLevel() {
        return maxLevel;
    }
}
