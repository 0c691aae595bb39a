/*
 * Declares an empty class with no fields, methods or event handlers.
 */
package de.solvolor.scenarios.listener.scenarios;

public class ShowHealth {
}
