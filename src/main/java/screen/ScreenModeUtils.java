package screen;

import android.content.res.Configuration;

import appenv.AppEnv;

/**
 * Screen modes of large screens (smallest width 600dp or more): compact when the window is
 * narrower than 600dp, split when the app shares the screen (its window narrower than the screen).
 */
public final class ScreenModeUtils {

    private ScreenModeUtils() {
    }

    /** Screen modes apply only on large screens. */
    public static boolean isSupported() {
        return ScreenSizeConfig.shouldConsiderBothSides();
    }

    public static boolean isCompactMode() {
        return config().screenWidthDp < 600;
    }

    public static boolean isSplitMode() {
        Configuration config = config();
        int screenWidthDp = (int) (AppEnv.getContext().getResources().getDisplayMetrics().widthPixels
                / AppEnv.getContext().getResources().getDisplayMetrics().density);
        return config.screenWidthDp < screenWidthDp;
    }

    static Configuration config() {
        return AppEnv.getContext().getResources().getConfiguration();
    }
}
