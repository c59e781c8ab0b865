package util;

import android.content.res.Resources;

/**
 * Converts density-independent sizes to pixels of this device's screen.
 */
public final class DensityUtils {
    private DensityUtils() {}

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
