package utility;

import android.view.Window;

/** Window helpers of the screen. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** Lays the window's content out and draws it again. */
    public static void refreshWindow(Window window) {
        if (window != null) {
            window.getDecorView().requestLayout();
            window.getDecorView().invalidate();
        }
    }
}
