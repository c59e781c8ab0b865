/*
 * Passes battery monitor messages to android.util.Log at info, debug or error level, under the
 * caller's tag.
 */
package perfcore;

import android.util.Log;

/** Log of the battery monitors. */
public final class BatteryLogger {
    private BatteryLogger() {
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
