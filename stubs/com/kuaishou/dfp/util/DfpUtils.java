/* Stand-in for the device-fingerprint (DFP) SDK's helpers: the shared-storage key, the clone-app check and stack traces. */
package com.kuaishou.dfp.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

public final class DfpUtils {
    private DfpUtils() {
    }

    public static String getSddKey(Context context) {
        return context.getPackageName();
    }

    /** A did is kept in shared storage too, so a known did is checked there. */
    public static boolean needCheckSdd(String did, String tag) {
        return !TextUtils.isEmpty(did);
    }

    /** Whether the app runs as a cloned (dual) app, in the clone user space (user 999). */
    public static boolean isClonePhone(Context context) {
        return context.getFilesDir().getPath().contains("/999/");
    }

    public static String getStackTrace(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
