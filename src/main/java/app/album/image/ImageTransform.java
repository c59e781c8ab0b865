package app.album.image;

import android.graphics.Bitmap;

/**
 * A video thumbnail asked of the image loader: the time range to take frames from, and where the
 * decoded frames go until the request is cancelled.
 */
public abstract class ImageTransform {
    public final Long startTime;
    public final Long endTime;

    protected ImageTransform(Long startTime, Long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public abstract boolean isCancelled();

    public abstract void onThumbnailDecoded(Bitmap bitmap, long timeMs);
}
