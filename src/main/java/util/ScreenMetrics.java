package util;

import android.content.res.Resources;

/**
 * Size of this device's screen in pixels.
 */
public final class ScreenMetrics {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private ScreenMetrics() {}
}
