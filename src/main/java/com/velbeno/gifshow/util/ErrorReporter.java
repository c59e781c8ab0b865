package com.velbeno.gifshow.util;

import android.util.Log;

/** Logs an error that a feature caught and answered for, with its tag, message and cause. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }
}
