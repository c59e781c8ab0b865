/*
 * Static pass-throughs to android.util.Log at info, debug and warn levels, taking the caller's tag
 * and message unchanged.
 */
package leaklog;

import android.util.Log;

/** Log of the leak fixers. */
public final class Logger2 {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
