package helper;

import android.view.Window;

import ui.statusbar.StatusBarUtil;

/** Sets how a window's status bar looks. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /** Gives the bar the colour (0 keeps the current one) and dark icons (dark) or light ones. */
    public static void setStatusBarMode(Window window, int color, boolean dark) {
        if (color != 0) {
            window.setStatusBarColor(color);
        }
        StatusBarUtil.setStatusBarMode(window, dark ? 1 : 0);
    }
}
