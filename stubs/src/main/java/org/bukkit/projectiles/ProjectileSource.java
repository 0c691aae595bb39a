// Stand-in of Bukkit's projectile source.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
