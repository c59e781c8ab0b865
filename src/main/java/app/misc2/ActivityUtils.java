package app.misc2;

import android.app.Activity;
import android.content.res.Configuration;

/** Checks of an activity's state. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** A live activity: present, not finishing and not destroyed. */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Whether the activity's status bar style can be set: a live activity on Android 6 or later. */
    public static boolean isSupported(Activity activity) {
        return isAlive(activity) && android.os.Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Sets the status bar style: lightContent asks for light icons (dark bar), otherwise dark icons;
     * extraFlags are further system UI flags to set.
     */
    public static void setStatusBarStyle(Activity activity, int extraFlags, boolean lightContent) {
        ui.WindowUtils.setLightStatusBar(activity.getWindow(), !lightContent);
        android.view.View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | extraFlags);
    }

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
