package com.kwai.performance.stability.crash.monitor.util;

import android.util.Log;

/** Text forms of exceptions for reports. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static String getStackTraceString(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
