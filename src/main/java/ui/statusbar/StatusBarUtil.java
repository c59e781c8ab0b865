package ui.statusbar;

import android.content.Context;

/** Status bar measures. */
public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Height of the system status bar in pixels, or 0 when the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Status bar icons of the window: dark ones on a light bar for mode 1, light ones for mode 0. */
    public static void setStatusBarMode(android.view.Window window, int mode) {
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mode == 1) {
            flags |= android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
