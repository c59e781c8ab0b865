/*
 * Immutable value holding a source index, a timestamp and an enabled flag, all set once at
 * construction.
 */
package app.sourceswitch;

public class SwitchState {
    public final int index;
    public final long timestamp;
    public final boolean enabled;

    public SwitchState(int index, long timestamp, boolean enabled) {
        this.index = index;
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
