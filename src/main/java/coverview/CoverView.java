/*
 * Declares the operations of a cover view: show, hide and clear it, switch visibility, touch,
 * loading, enabled and playing states, and register callbacks. It also reads back the image, a
 * blurred bitmap, colors, a cropped bitmap for a rectangle, a plugin loader context and an id.
 */
package coverview;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.ImageView;

import callback.CoverCallback;
import pluginloader.PluginLoaderContext;

public interface CoverView {
    void clearCover();

    void hide();

    void removeCallback(CoverCallback callback);

    void setCallback(CoverCallback callback);

    void setCoverVisible(boolean z);

    ImageView getCover();

    PluginLoaderContext getPluginLoaderContext();

    int getMViewId();

    void setImage(Bitmap bitmap);

    void setTouchable(boolean z);

    void release();

    void setLoading(boolean z);

    void setEnabled(boolean z);

    void setPlaying(boolean z);

    void show();

    Bitmap getBlurred();

    int[] getColors();

    Bitmap getCroppedBitmap(Rect rect);

    Bitmap getImage();

}
