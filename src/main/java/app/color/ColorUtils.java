package app.color;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colour strings sent by web pages.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** Whether {@link Color#parseColor} reads the string ("#RRGGBB", "#AARRGGBB" or a colour name). */
    public static boolean isValidColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return false;
        }
        try {
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
