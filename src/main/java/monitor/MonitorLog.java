/*
 * Thin wrappers over android.util.Log at debug, info, warn and error level; the caller's tag is
 * passed through unchanged.
 */
package monitor;

import android.util.Log;

/** Log of the performance monitors. */
public final class MonitorLog {
    private MonitorLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
