package activityname;

import android.app.Activity;

/** The name an activity is logged under: its class name. */
public final class ActivityNameHelper {
    private ActivityNameHelper() {
    }

    public static String getName(Activity activity) {
        return activity.getClass().getName();
    }
}
