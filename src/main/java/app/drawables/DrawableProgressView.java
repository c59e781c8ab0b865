/*
 * A drawable holder that an image load drives through placeholder, progress, final image with crop
 * aspect ratio, failures and reset.
 */
package app.drawables;

import android.graphics.drawable.Drawable;

public interface DrawableProgressView extends DrawableHolder {

    void onFailure(Throwable throwable);

    void onRetryFailure(Throwable throwable);

    void setPlaceholder(Drawable placeholder);

    void setProgress(float progress, boolean immediate);

    void setFinalImage(Drawable drawable, float cropAspectRatio, boolean immediate);

    void reset();
}
