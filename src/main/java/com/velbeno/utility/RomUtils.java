package com.velbeno.utility;

import android.os.Build;

/**
 * Tells which vendor ROM the device runs.
 */
public final class RomUtils {
    private RomUtils() {
    }

    public static boolean isMiui() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
