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

    public static boolean isLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
