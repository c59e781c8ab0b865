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
}
