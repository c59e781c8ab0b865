/*
 * Opens a privacy page by starting the intent its route builds, through the single shared router.
 */
package navigation;

import android.app.Activity;

/** Opens the privacy pages. */
public final class PrivacyNavigator {
    public static final Router router = new Router();

    private PrivacyNavigator() {
    }

    public static final class Router {
        public void open(Activity activity, PrivacyPageRoute route) {
            // The intent's context is the route's activity, which may differ from the activity
            // starting it.
            activity.startActivity(route.buildIntent());
        }
    }
}
