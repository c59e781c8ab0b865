/*
 * Static notify methods for SourceListener; both have empty bodies and never call the listener.
 */
package player.media;

public final class SourceListenerHelper {
    public static void notifyAttached(SourceListener listener, MultiSourcePlayer player) {
    }

    public static void notifyDetached(SourceListener listener, MultiSourcePlayer player) {
    }

}
