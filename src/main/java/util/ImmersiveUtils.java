package util;

import android.app.Activity;
import android.os.Build;

import app.ui.StatusBarUtils;

/** Lays a page out under a status bar of the given colour (transparent with 0). */
public final class ImmersiveUtils {
    private ImmersiveUtils() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void setImmersive(Activity activity, int color, boolean dark, boolean overlay) {
        StatusBarUtils.setStatusBar(activity, color, dark, overlay);
    }
}
