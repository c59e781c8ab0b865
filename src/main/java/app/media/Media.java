package app.media;

/**
 * A picture or video picked from the album: its file, size in pixels and bytes, and rotation.
 */
public class Media {
    public String path;
    public int mWidth;
    public int mHeight;
    public long size;
    public int orientation;

    public Media(String path, int width, int height, long size, int orientation) {
        this.path = path;
        this.mWidth = width;
        this.mHeight = height;
        this.size = size;
        this.orientation = orientation;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    /** Clockwise rotation of the stored pixels, in degrees. */
    public int getOrientation() {
        return orientation;
    }
}
