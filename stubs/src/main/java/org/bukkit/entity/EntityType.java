// Stand-in of Bukkit's entity types.
package org.bukkit.entity;

public enum EntityType {
    DROPPED_ITEM, ARROW, PLAYER, COW, PIG, CHICKEN, SHEEP, RABBIT, ZOMBIE
}
