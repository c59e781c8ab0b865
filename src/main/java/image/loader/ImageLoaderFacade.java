/*
 * Static helpers that each take an ImageLoader followed by the arguments of one of its methods.
 * obtainRequest pairs with requestImage, loadWithDrawable with loadDrawable and loadWithCallback
 * with loadWithErrorCallback. The sized and batch helpers pair with the same-named methods, and
 * loadAsync has no helper.
 */
package image.loader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import imageload.ImageLoadHandle;

import java.util.List;

public final class ImageLoaderFacade {
    public static ImageLoadHandle obtainRequest(ImageLoader loader, ImageView view, String url, int placeholderResId) {
        return null;
    }

    public static void loadWithDrawable(ImageLoader loader, ImageView view, String url, Drawable fallback, int placeholderResId, ImageLoader.ImageLoadedCallback callback) {
    }

    public static void loadSized(ImageLoader loader, ImageView view, String url, String bundleId, String placeholderUrl, int width, int height, int placeholderResId, ImageLoader.ImageLoadedCallback callback) {
    }

    /**
     * The batch helpers take a raw List of options where the interface uses a List of ImageSource.
     */
    public static void loadBatch(ImageLoader loader, ImageView view, List options, int width, int height, int placeholderResId, ImageLoader.ImageLoadedCallback callback) {
    }

    public static void loadBatchWithFallback(ImageLoader loader, ImageView view, List options, int width, int height, Drawable fallback, int placeholderResId, ImageLoader.ImageLoadedCallback callback) {
    }

    public static void loadBatchSized(ImageLoader loader, ImageView view, List options, String bundleId, String placeholderUrl, int width, int height, int placeholderResId) {
    }

    public static void loadWithCallback(ImageLoader loader, ImageView view, String url, String placeholderUrl, int errorResId, ImageLoader.ImageLoadErrorCallback callback) {
    }
}
