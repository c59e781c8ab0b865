package rn.image;

/**
 * Process-wide settings of the KRN image views, set by the host before the image package is
 * registered.
 */
public final class ImageConfig {
    /** Decoded bitmaps are copied before a view keeps them. */
    public static volatile boolean enableBitmapCopy = true;
    /** Animated images start once loaded. */
    public static volatile boolean enableStartAnimatingWhenLoaded;

    private ImageConfig() {
    }
}
