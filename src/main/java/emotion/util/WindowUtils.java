/*
 * Window helpers: a pixel count for 100dp computed once at class load, and a multi-window check.
 */
package emotion.util;

import android.app.Activity;
import android.os.Build;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import utility.DisplayUtils;

public final class WindowUtils {

    // 100dp converted to pixels
    public static final float scaleFactor;

    static {
        Object proxyResult;
        int pixels;
        // PatchProxy may supply the pixel count; otherwise DisplayUtils converts 100dp using
        // MapMarker's context, and the int result is stored as a float.
        if (PatchProxy.isSupport(MapMarker.class)
                && (proxyResult = PatchProxy.applyOneRefs(100.0F, null, MapMarker.class, "2")) != PatchProxyResult.class) {
            pixels = ((Number) proxyResult).intValue();
        } else {
            pixels = DisplayUtils.dpToPx(MapMarker.getContext(), 100.0F);
        }
        scaleFactor = pixels;
    }

    public static boolean isInMultiWindow(Activity activity) {
        Object proxyResult = PatchProxy.applyOneRefs(activity, null, WindowUtils.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else if (activity != null && Build.VERSION.SDK_INT >= 24) {
            try {
                return activity.isInMultiWindowMode();
            } catch (Throwable e) {
                return false;
            }
        } else {
            return false;
        }
    }
}
