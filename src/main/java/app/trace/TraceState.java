/*
 * Holds the global trace switch read by TraceMethodListener; enabled is volatile, so other threads
 * see updates.
 */
package app.trace;

/**
 * robust-cd trace 触发入口状态
 */
public class TraceState {

    public static volatile boolean enabled;
    public static long timestamp;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        TraceState.enabled = enabled;
    }
}
