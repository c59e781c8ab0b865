/*
 * View-level loading contract for plain ImageViews. It creates a view from a Context and loads a
 * URL with a placeholder URL, fallback drawable or size, a local path, or a list of ImageSource
 * options. It also manages the view through reset, clear, aspect ratio, placeholder resource and
 * an isLoaded query.
 */
package image.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zalnedex.component.imageview.model.ImageSource;

import java.util.List;

public interface ImageViewLoader {
    ImageView create(Context context);

    void loadWithPlaceholder(ImageView view, String url, String placeholderUrl, String bundleId);

    void loadWithFallback(ImageView view, String url, Drawable fallback, String bundleId, int width, int height, String alt);

    void loadSized(ImageView view, String url, String bundleId, String alt, int width, int height, String align);

    void loadUrl(ImageView view, String url);

    void loadLocalPath(ImageView view, String path);

    /**
     * loadMultiple and loadBatch take the same leading arguments, but only loadMultiple also takes
     * an alt string.
     */
    void loadMultiple(ImageView view, List<ImageSource> options, int resId, int placeholderResId, String bundleId, String alt);

    void loadBatch(ImageView view, List<ImageSource> options, int resId, int placeholderResId, String bundleIdParam);

    void reset(ImageView view);

    void clear(ImageView view);

    void setAspectRatio(ImageView view, double ratio);

    void setPlaceholderRes(ImageView view, int placeholderResId);

    boolean isLoaded(ImageView view);
}
