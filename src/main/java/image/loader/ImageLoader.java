/*
 * Callback-style image loading contract in which requestImage is the one method that returns a
 * handle. The rest return nothing and report back through ImageLoadedCallback, except
 * loadWithErrorCallback, which uses ImageLoadErrorCallback, and loadBatchSized, which takes no
 * callback.
 */
package image.loader;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalnedex.component.imageview.model.ImageSource;

import java.util.List;

public interface ImageLoader {

    imageload.ImageLoadHandle requestImage(ImageView view, String url, int placeholderResId);

    void loadAsync(String url, ImageView view, int placeholderResId, ImageLoadedCallback callback);

    void loadWithErrorCallback(ImageView view, String url, String placeholderUrl, int errorResId, ImageLoadErrorCallback errorCallback);

    void loadDrawable(ImageView view, String url, Drawable fallback, int placeholderResId, ImageLoadedCallback callback);

    void loadSized(ImageView view, String url, String bundleId, String placeholderUrl, int width, int height, int placeholderResId, ImageLoadedCallback callback);

    /**
     * The batch variants take a list of ImageSource entries in place of a single URL, plus a
     * target width and height.
     */
    void loadBatch(ImageView view, List<ImageSource> options, int width, int height, int placeholderResId, ImageLoadedCallback callback);

    void loadBatchWithFallback(ImageView view, List<ImageSource> options, int width, int height, Drawable fallback, int placeholderResId, ImageLoadedCallback callback);

    void loadBatchSized(ImageView view, List<ImageSource> options, String bundleId, String placeholderUrl, int width, int height, int placeholderResId);

    interface ImageLoadedCallback {
        void onBitmapLoaded(BitmapDrawable bitmap);
    }

    interface ImageLoadErrorCallback {
        void onError(int errorResId, String message);
    }
}
