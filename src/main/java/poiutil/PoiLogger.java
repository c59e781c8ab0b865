/*
 * Writes POI messages at info level under the tag "Poi".
 */
package poiutil;

import com.velbeno.utility.Log;

/** The POI module's log. */
public final class PoiLogger {

    private PoiLogger() {
    }

    public static void log(String message) {
        Log.i("Poi", message);
    }
}
