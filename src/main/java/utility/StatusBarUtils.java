package utility;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar set-up of a page.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * True when the page can draw behind a coloured status bar with dark icons (API 23 and up).
     */
    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Lays the page out behind the status bar, paints the bar with color and picks the icon
     * colour: light icons in night mode, dark icons otherwise.
     */
    public static void setupStatusBar(Activity activity, int color, boolean nightMode) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setLightStatusBar(activity, !nightMode);
    }

    /** Dark status bar icons (for a light bar) when darkIcons is true, light icons otherwise. */
    public static void setLightStatusBar(Activity activity, boolean darkIcons) {
        if (activity == null || activity.getWindow() == null || !isImmersiveSupported()) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /** True when the page's window can have a transparent status bar (API 19 and up). */
    public static boolean isTransparentEnabled(Activity activity) {
        return activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
