package com.kuaishou.dfp.core;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the device-fingerprint SDK's helpers: the current process name, and whether the
 * SDK is told not to cache ids (never, here).
 */
public final class DfpUtils {
    private DfpUtils() {}

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static boolean isOaidCacheDisabled(Context context) {
        return false;
    }
}
