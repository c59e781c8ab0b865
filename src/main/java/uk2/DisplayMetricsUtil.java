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

    /**
     * The pixel size of a dimension resource; a resource of another kind (the picker passes a
     * style) is answered with its own id.
     */
    public static int getPixelSize(Resources resources, int resId) {
        if (!"dimen".equals(resources.getResourceTypeName(resId))) {
            return resId;
        }
        return resources.getDimensionPixelSize(resId);
    }

    /** Fills the metrics with the display's real size, system bars included. */
    public static void getMetrics(android.view.Display display, DisplayMetrics metrics) {
        display.getRealMetrics(metrics);
    }
}
