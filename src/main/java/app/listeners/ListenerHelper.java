/*
 * Static attach and detach entry points, each taking a VoidListener.
 */
package app.listeners;

public final class ListenerHelper {
    public static void attach(VoidListener listener) {
    }

    public static void detach(VoidListener listener) {
    }
}
