/*
 * Static pass-throughs to android.util.Log at info, warn and error level under the caller's tag,
 * plus a helper that renders a throwable's stack trace as a string.
 */
package log;

import android.util.Log;

/** Log of the dynamic-UI engine. */
public final class TraceLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(String tag, Throwable throwable) {
        // The message is empty, so only the throwable's trace carries information.
        Log.e(tag, "", throwable);
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
