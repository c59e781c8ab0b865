package config;

import android.graphics.Rect;

/**
 * Width and height of an image, in pixels.
 */
public final class ImageSize {

    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The largest rect at (0, 0) with the aspect of width x height that fits in maxWidth x maxHeight. */
    public static Rect fitRect(int width, int height, int maxWidth, int maxHeight) {
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return new Rect(0, 0, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
    }
}
