package image2;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageLoader {

    void loadImage(Context context, String url, ImageCallback2 callback);

    /**
     * Three separate outcomes: the loaded bitmap, the message of a failed load, or cancellation.
     */
    public interface ImageCallback2 {
        void onBitmapLoaded(Object args);

        void onResult(String errorMessage);

        void onCancel();
    }
}
