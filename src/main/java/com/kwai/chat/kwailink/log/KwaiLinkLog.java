/*
 * Thin static wrappers over android.util.Log for the long link; e and error both log at error
 * level, while debug and info keep their own levels.
 */
package com.kwai.chat.kwailink.log;

import android.util.Log;

/**
 * Log of the long connection.
 */
public final class KwaiLinkLog {
    private KwaiLinkLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
