/*
 * Holds a bitmap and a visibility flag. A nested interface supplies a main image view and an
 * overlay image view that must not be null.
 */
package app.ui.style;

import android.graphics.Bitmap;

import com.velbeno.gifshow.image.KwaiImageView;

import androidx.annotation.NonNull;

public class ImageState {
  public Bitmap bitmap;
  public boolean visible;

  public interface ImageViewProvider {
    KwaiImageView getImageView();

    @NonNull
    KwaiImageView getOverlayImageView();
  }
}
