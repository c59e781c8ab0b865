/*
 * Marker type for trigger conditions, plus a shared empty instance used for defaults.
 */
package app.easteregg;

public interface PokeCondition {

    // 空
    public static final class EmptyCondition implements PokeCondition {

        public static final EmptyCondition EMPTY = new EmptyCondition();
    }

}
