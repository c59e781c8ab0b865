package app.netlog;

import android.os.Build;

/** Window types for floating views; from Android O on both use the application overlay type. */
public class WindowTypes {

    /**
     * This is decided once at class load from the running SDK level.
     */
    public static final int OVERLAY_TYPE_COMPAT =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 2003 : 2038;
    public static final int TOAST_TYPE_COMPAT =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 2005 : 2038;
}
