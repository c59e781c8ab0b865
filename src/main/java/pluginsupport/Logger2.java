/*
 * Writes info, warning and error lines to the Android log under one shared tag; error lines also
 * carry the throwable's stack trace.
 */
package pluginsupport;

import android.util.Log;

/** The plugin downloader's log. */
public final class Logger2 {

    private static final String TAG = "PluginDownload";

    private Logger2() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
