/*
 * Sends the push SDK's info and error lines to Android's Log through one shared instance, passing
 * tag, message and throwable on unchanged.
 */
package com.kwai.android.common.utils;

import android.util.Log;

/**
 * Log output of the push SDK.
 */
public final class PushLogcat {
    public static final PushLogcat INSTANCE = new PushLogcat();

    private PushLogcat() {
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
