// Stand-in of a Bukkit scoreboard objective; one objective at most holds each display slot.
package org.bukkit.scoreboard;

/**
 * Its methods work after unregister here, where Bukkit throws IllegalStateException.
 */
public class Objective {

    private final Scoreboard scoreboard;
    private final String name;
    private final String criteria;
    private String displayName;
    private DisplaySlot displaySlot;

    Objective(Scoreboard scoreboard, String name, String criteria) {
        this.scoreboard = scoreboard;
        this.name = name;
        this.criteria = criteria;
        this.displayName = name;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public DisplaySlot getDisplaySlot() {
        return displaySlot;
    }

    public void setDisplaySlot(DisplaySlot slot) {
        Objective holder = scoreboard.getObjective(slot);
        if (holder != null) {
            holder.displaySlot = null;
        }
        displaySlot = slot;
    }

    public void unregister() {
        scoreboard.objectives.remove(name);
    }
}
