/*
 * Writes downloader messages to the Android log at info level under the caller's tag.
 */
package com.velbeno.download;

import android.util.Log;

/**
 * Log of the downloader.
 */
public final class DownloadLogger {
    private DownloadLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
