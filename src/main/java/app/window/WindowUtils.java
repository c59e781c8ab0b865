package app.window;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window flags for full-screen (immersive) pages.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** Gives the status bar and the navigation bar the color. */
    public static void setBarColor(Window window, int color) {
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    /** Immersive hides the status bar (full screen); otherwise the status bar is shown again. */
    public static void setImmersive(Window window, boolean immersive) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (immersive) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decor.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            decor.setSystemUiVisibility(flags & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }
}
