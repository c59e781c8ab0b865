package com.kwai.video.devicepersona;

import android.util.Log;

/** The device benchmark's log, in the system log under the caller's tag. */
public final class DevicePersonaLog {
    private DevicePersonaLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
