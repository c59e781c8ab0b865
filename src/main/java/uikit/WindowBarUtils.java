package uikit;

import android.view.Window;

/** Colours of a window's system bars. */
public final class WindowBarUtils {
    private WindowBarUtils() {
    }

    /** Gives the status bar and the navigation bar the same colour. */
    public static void setBarColor(Window window, int color) {
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }
}
