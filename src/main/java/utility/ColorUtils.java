package utility;

/**
 * Colour helpers.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** color with its alpha replaced by alpha, clamped to 0..255. */
    public static int withAlpha(int alpha, int color) {
        int a = Math.max(0, Math.min(255, alpha));
        return (a << 24) | (color & 0x00FFFFFF);
    }
}
