package postconfig;

import android.app.Activity;
import android.view.View;
import android.view.Window;

/** Whether the system navigation bar of a page is shown (not hidden by the page's UI flags). */
public final class NavigationBarConfig {
    private NavigationBarConfig() {
    }

    public static boolean isVisible(Activity activity) {
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        return (flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }
}
