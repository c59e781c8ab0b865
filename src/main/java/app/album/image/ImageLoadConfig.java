/*
 * Holds the display options for one album image as mutable fields. Setters return this, so callers
 * can chain them, and the getters hand the values back unchanged. Every number starts at -1 except
 * cornerRadius, which starts at 0, and useDecodeOptions starts false.
 */
package app.album.image;

import android.graphics.drawable.Drawable;

/**
 * How one album image is shown: placeholder, foreground, rounded corners, rotation and the size
 * it is decoded at. -1 stands for "not set" in the numbers.
 */
public class ImageLoadConfig {
    private Drawable placeHolderImage;
    private Drawable foregroundDrawable;
    private float cornerRadius;
    private int roundingColor = -1;
    private int imageRotation = -1;
    private int resizeWidth = -1;
    private int resizeHeight = -1;
    /**
     * Stays false until setUseDecodeOptions(true) is called.
     */
    private boolean useDecodeOptions;

    public Drawable getPlaceHolderImage() {
        return placeHolderImage;
    }

    public ImageLoadConfig setPlaceHolderImage(Drawable placeHolderImage) {
        this.placeHolderImage = placeHolderImage;
        return this;
    }

    public Drawable getForegroundDrawable() {
        return foregroundDrawable;
    }

    public ImageLoadConfig setForegroundDrawable(Drawable foregroundDrawable) {
        this.foregroundDrawable = foregroundDrawable;
        return this;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    /**
     * Radius and colour can only be set together, so giving a radius always records a rounding
     * colour with it, even a radius of 0.
     */
    public ImageLoadConfig setCornerRadius(float cornerRadius, int roundingColor) {
        this.cornerRadius = cornerRadius;
        this.roundingColor = roundingColor;
        return this;
    }

    public int getRoundingColor() {
        return roundingColor;
    }

    public int getImageRotation() {
        return imageRotation;
    }

    public ImageLoadConfig setImageRotation(int imageRotation) {
        this.imageRotation = imageRotation;
        return this;
    }

    public int getResizeWidth() {
        return resizeWidth;
    }

    public int getResizeHeight() {
        return resizeHeight;
    }

    /**
     * Width and height are always set as a pair. Passing -1 for both puts the decode size back to
     * its starting value.
     */
    public ImageLoadConfig setResize(int width, int height) {
        this.resizeWidth = width;
        this.resizeHeight = height;
        return this;
    }

    /** Whether a video's preview frame is decoded as a still image. */
    public boolean shouldUseDecodeOptions() {
        return useDecodeOptions;
    }

    public ImageLoadConfig setUseDecodeOptions(boolean useDecodeOptions) {
        this.useDecodeOptions = useDecodeOptions;
        return this;
    }
}
