package color;

/**
 * Colour helpers.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour of the resource colorId. */
    public static int getColor(android.content.Context context, int colorId) {
        return androidx.core.content.ContextCompat.getColor(context, colorId);
    }

    /** A page colour as Color.parseColor reads it: "#" added when missing, "#RGB" widened to "#RRGGBB"; null stays null. */
    public static String normalize(String color) {
        if (color == null) {
            return null;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        if (value.length() == 4) {
            StringBuilder wide = new StringBuilder("#");
            for (int i = 1; i < 4; i++) {
                wide.append(value.charAt(i)).append(value.charAt(i));
            }
            value = wide.toString();
        }
        return value;
    }

    /** Whether the page colour parses once normalized ("#RGB", "#RRGGBB" or "#AARRGGBB", "#" optional). */
    public static boolean isValid(String color) {
        if (color == null || color.trim().isEmpty()) {
            return false;
        }
        return normalize(color).matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }

    /** color with its alpha replaced by alpha (0 to 255). */
    public static int withAlpha(int alpha, int color) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
