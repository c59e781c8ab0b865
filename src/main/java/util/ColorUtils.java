package util;

import android.graphics.Color;

/** Colour parsing for script-given colours. */
public final class ColorUtils {
    /** Parses "#RRGGBB", "#AARRGGBB", "#RGB" or a colour name; throws IllegalArgumentException otherwise. */
    public static int parseColor(String color) {
        String value = color.trim();
        if (value.length() == 4 && value.charAt(0) == '#') {
            value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2)
                    + value.charAt(3) + value.charAt(3);
        }
        return Color.parseColor(value);
    }
}
