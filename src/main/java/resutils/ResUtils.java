/*
 * Static helper that reads a dimension resource as pixels through the given Resources.
 */
package resutils;

import android.content.res.Resources;

public final class ResUtils {
    private ResUtils() {
    }

    /** A dimension resource in pixels. */
    public static float getDimension(Resources resources, int id) {
        return resources.getDimension(id);
    }
}
