/*
 * Converts an image pipeline CloseableImage into a Drawable, with canCreate reporting whether a
 * given image is supported.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.image.CloseableImage;

public interface DrawableFactory {
  Drawable createDrawable(CloseableImage image);

  boolean canCreate(CloseableImage image);
}
