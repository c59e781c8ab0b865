package uk2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Display metrics of the given resources.
 */
public final class DisplayMetricsUtil {

    private DisplayMetricsUtil() {
    }

    public static DisplayMetrics getDisplayMetrics(Resources resources) {
        return resources.getDisplayMetrics();
    }

    public static int getDimensionPixelSize(Resources resources, int dimenId) {
        return resources.getDimensionPixelSize(dimenId);
    }
}
