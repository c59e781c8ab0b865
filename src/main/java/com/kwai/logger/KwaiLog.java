package com.kwai.logger;

import android.util.Log;

/**
 * The app's log facade: writes to the Android log; a trailing Throwable goes with the entry.
 */
public final class KwaiLog {
    private KwaiLog() {
    }

    public static void d(String tag, String msg, Object... extras) {
        StringBuilder text = new StringBuilder(msg == null ? "" : msg);
        Throwable error = null;
        for (Object extra : extras) {
            if (extra instanceof Throwable) {
                error = (Throwable) extra;
            } else {
                text.append(' ').append(extra);
            }
        }
        Log.d(tag, text.toString(), error);
    }
}
