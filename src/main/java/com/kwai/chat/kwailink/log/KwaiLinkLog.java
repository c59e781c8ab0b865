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
}
