package misc;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Screen state of a page.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** True when the page's window hides the status bar (FLAG_FULLSCREEN). */
    public static boolean isFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
