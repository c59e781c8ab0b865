/*
 * Callback with a single tick method that takes no arguments.
 */
package player;

public interface SimpleCallback {
    void onTick();
}
