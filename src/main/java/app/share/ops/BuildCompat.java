/*
 * Reports whether the device runs Android API level 24 or later.
 */
package app.share.ops;

import android.os.Build;

public final class BuildCompat {
    public static final boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
