package app.webkit.logging;

import android.util.Log;

/**
 * Log of the web-view layer.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
