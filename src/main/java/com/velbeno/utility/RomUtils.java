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

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMeizu() {
        return "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Whether the device runs a vendor's own ROM (MIUI, ColorOS, Funtouch, Flyme, EMUI). */
    public static boolean isCustomRom() {
        return isMiui() || isOppo() || isVivo() || isMeizu() || isHuawei();
    }

    /** Whether the ROM can show apps in freeform (floating) windows. */
    public static boolean isFreeformRom() {
        return isMiui() || isOppo() || isVivo() || isHuawei();
    }

    /** Whether the ROM keeps the display metrics in portrait, so the screen height is the long side in landscape. */
    public static boolean keepsPortraitMetrics() {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return metrics.heightPixels > metrics.widthPixels;
    }
}
