package com.kwai.performance.stability.crash.monitor;

import android.util.Log;

import com.kwai.performance.stability.crash.monitor.internal.ExceptionHandler;

import crashinfo.ExceptionContext;

/** Records exceptions that the app handled itself, so that they are reported without a crash. */
public final class CrashMonitor {
    public static final String TAG = "CrashMonitor";

    public static void handleException(Throwable throwable, ExceptionContext context, ExceptionHandler.ExceptionType type) {
        Log.e(TAG, type + " on " + context.mThreadName, throwable);
    }
}
