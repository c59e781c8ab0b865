package app.misc2;

import android.view.Window;

/** Helpers for a page's window. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Adds the given WindowManager.LayoutParams flags to the window; a null window is left alone. */
    public static void setWindowFlags(Window window, int flags) {
        if (window != null) {
            window.addFlags(flags);
        }
    }
}
