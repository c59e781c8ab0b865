/*
 * Marker type for poke payloads, with a shared empty instance for defaults.
 */
package app.easteregg;

public interface PokeGroup {

    // 空
    public static final class EmptyGroup implements PokeGroup {
        public static final EmptyGroup EMPTY = new EmptyGroup();
    }
}
