package app.album.image;

import android.graphics.Bitmap;

/**
 * Told how an album image load ended: the bitmap (null when only the view got it) or a failure.
 */
public interface ImageCallback2 {
    void onImageLoaded(Bitmap bitmap);

    void onLoadFailed();
}
