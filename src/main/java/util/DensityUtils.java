package util;

import android.content.res.Resources;

/** Converts dp to pixels at the screen's density. */
public final class DensityUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPxInt(int dp) {
        return Math.round(dpToPx(dp));
    }
}
