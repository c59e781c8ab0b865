package com.kwai.sdk.eve.internal.common.utils;

import android.util.Log;

/** The on-device inference (Eve) log, under the tag "Eve". */
public final class EveLog {
    private static final String TAG = "Eve";

    private EveLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
