package com.kwai.sdk.eve.internal.common.utils;

import android.util.Log;

/** Device log of the on-device inference (Eve) engine, under one tag. */
public final class EveLog {
    public static final String TAG = "Eve";

    private EveLog() {
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    /** Builds the message only when called. */
    public static void i(kotlin.jvm.functions.Function0<String> message) {
        Log.i(TAG, String.valueOf(message.invoke()));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, String.valueOf(message), throwable);
    }
}
