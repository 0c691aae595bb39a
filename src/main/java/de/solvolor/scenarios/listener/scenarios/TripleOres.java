/*
 * Triples ore drops while TRIPLEORES is active, by reusing the DoubleOres drop loop and multiplier
 * with only the flag check swapped.
 */
package de.solvolor.scenarios.listener.scenarios;

import de.solvolor.scenarios.Main;
import de.solvolor.scenarios.enums.Scenarios;

/**
 * Same as DoubleOres, only switched by TRIPLEORES.
 */
public class TripleOres extends DoubleOres {

    public TripleOres(Main main) {
        super(main);
    }

    @Override
    protected boolean isActive() {
        return Scenarios.TRIPLEORES.isActive();
    }
}
