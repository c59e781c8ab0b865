package screen;

import android.content.res.Configuration;

import appenv.AppEnv;

/**
 * How panels size themselves on large screens (tablets, unfolded foldables: smallest width of
 * 600dp or more), where the window can turn and panels should fit either side.
 */
public final class ScreenSizeConfig {

    private ScreenSizeConfig() {
    }

    /** Large screens size panels from both sides of the window, not only its current width. */
    public static boolean shouldConsiderBothSides() {
        return AppEnv.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** In portrait the panel takes the smaller side, in landscape the larger one. */
    public static boolean preferSmallerSide() {
        return AppEnv.getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
