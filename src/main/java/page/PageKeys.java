package page;

import android.app.Activity;

/** Keys that tell pages apart: one per activity instance. */
public final class PageKeys {
    private PageKeys() {
    }

    public static String keyOf(Activity activity) {
        return activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }
}
