/*
 * Holds one eagerly created shared instance in INSTANCE and has no other state.
 */
package app.timing;

public final class SharedHolder {

    static {
        SharedHolder instance = new SharedHolder();
        INSTANCE = instance;
    }

    public static final SharedHolder INSTANCE;
}
