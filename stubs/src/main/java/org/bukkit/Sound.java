// Stand-in of Bukkit 1.8's sounds: the ones the plug-in and its config name, with 1.8 names.
package org.bukkit;

public enum Sound {
    CLICK, ENDERMAN_TELEPORT, LEVEL_UP, NOTE_BASS, NOTE_PIANO, NOTE_PLING, NOTE_STICKS, ORB_PICKUP
}
