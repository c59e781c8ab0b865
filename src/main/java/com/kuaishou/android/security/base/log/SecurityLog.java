package com.kuaishou.android.security.base.log;

import android.util.Log;

/** Debug log of the security SDK. */
public final class SecurityLog {
    private SecurityLog() {
    }

    public static void log(String message) {
        Log.i("KSecurity", message);
    }
}
