package image2;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageLoader {

    void loadImage(Context context, String url, ImageCallback2 callback);

    /**
     * Three separate outcomes: an untyped bitmap-loaded hook, a decoded Bitmap result, or
     * cancellation.
     */
    public interface ImageCallback2 {
        void onBitmapLoaded(Object args);

        void onResult(Bitmap result);

        void onCancel();
    }
}
