package yoda.ui;

import android.view.Window;
import android.view.WindowManager;

/** Window modes of a web page. */
public final class WindowUtils {
    private WindowUtils() {
    }

    /** Hides (true) or shows (false) the status bar through the window's full-screen flag. */
    public static void setFullScreen(Window window, boolean fullScreen) {
        if (window == null) {
            return;
        }
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
