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

    /** color with its alpha replaced by alpha (0 to 255). */
    public static int withAlpha(int alpha, int color) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
