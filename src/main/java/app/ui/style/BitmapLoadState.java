/*
 * Pairs a bitmap with its pixel array: a mutable BitmapSource is copied into an immutable
 * BitmapResult, which is stored with a ready flag.
 */
package app.ui.style;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapLoadState {
  public BitmapResult result;
  public boolean ready;

  public static class BitmapResult {
    public final Bitmap bitmap;
    public final int[] pixels;

    public BitmapResult(@NonNull BitmapSource bitmapSource) {
      // Only references are copied, so the pixel array is the same array object as the source's.
      this.bitmap = bitmapSource.bitmap;
      this.pixels = bitmapSource.pixels;
    }
  }

  public static class BitmapSource {
    public Bitmap bitmap;
    public int[] pixels;
  }
}
