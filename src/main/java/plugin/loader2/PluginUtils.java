/*
 * Static helpers meant to pass an event or a result map to a PluginListener. Both bodies are
 * empty, so calling them has no effect on the listener.
 */
package plugin.loader2;

import java.util.HashMap;

public final class PluginUtils {
    @Deprecated
    public static void reportEvent(PluginListener listener, String eventName, String eventValue) {
    }

    public static void dispatchResult(PluginListener listener, HashMap results) {
    }
}
