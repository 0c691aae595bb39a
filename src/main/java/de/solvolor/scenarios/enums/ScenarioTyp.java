/*
 * Groups scenarios into four categories, each carrying a German display label.
 */
package de.solvolor.scenarios.enums;

public enum ScenarioTyp {

    BLOCK("Blöcke"),
    PLAYER("Spieler"),
    ENCHANTS("Verzauberungen"),
    OTHER("Sonstiges");

    private String name;

    ScenarioTyp(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
