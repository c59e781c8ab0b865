package util;

import android.content.res.Resources;

/**
 * Converts density-independent sizes to pixels of this device's screen.
 */
public final class DensityUtils {
    private DensityUtils() {}

    public static float dp2px(float dp) {
        return dpToPx(dp);
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPxInt(int dp) {
        return Math.round(dpToPx(dp));
    }

    /** Pixels of this screen in density-independent units. */
    public static float pxToDp(float px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    /** Height of the status bar of the app's display (px). */
    public static int getStatusBarHeight() {
        return ui.statusbar.StatusBarUtil.getStatusBarHeight(appenv.AppEnv.getAppContext());
    }
}
