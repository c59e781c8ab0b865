/* Stand-in for the device-fingerprint (DFP) SDK's device checks: this host is no clone (multi-app) environment
   and the SDK's external-storage fallback is off. */
package com.kuaishou.dfp.util;

import android.content.Context;
import android.util.Log;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isFallbackEnabled(Context context) {
        return false;
    }

    public static boolean isCloneEnv(Context context) {
        return false;
    }

    public static String throwableToString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
