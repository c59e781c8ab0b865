package ui;

import android.graphics.Color;

/** Parses a configured colour ("#RRGGBB", "#AARRGGBB" or a colour name); null when it is not one. */
public final class ColorParser {
    private ColorParser() {
    }

    public static Integer parse(String color) {
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }
}
