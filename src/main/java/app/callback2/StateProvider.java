/*
 * Exposes an enabled flag and an integer level for callers to query.
 */
package app.callback2;

public interface StateProvider {
    boolean isEnabled();
    int getLevel();
}
