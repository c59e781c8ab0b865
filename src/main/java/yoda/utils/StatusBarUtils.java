package yoda.utils;

import android.app.Activity;

import ui.WindowUtils;

/** Status bar styling of a web page. */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** dark true draws the status bar icons dark (for a light bar), false light. */
    public static void setDarkMode(Activity activity, boolean dark) {
        if (activity != null) {
            WindowUtils.setLightStatusBar(activity.getWindow(), dark);
        }
    }
}
