/*
 * Empty marker interface; it has no members and no behavior.
 */
package app.easteregg;

public interface PokeItemMarker {
}
