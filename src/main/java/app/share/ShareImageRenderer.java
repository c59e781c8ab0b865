/*
 * Contract for drawing a bitmap within given ImageBounds and for exposing source and target
 * ImageBounds.
 */
package app.share;

import android.graphics.Bitmap;

public interface ShareImageRenderer {
    void drawImage(ImageBounds imageBounds, Bitmap bitmap);

    ImageBounds getSourceBounds();

    ImageBounds getTargetBounds();
}
