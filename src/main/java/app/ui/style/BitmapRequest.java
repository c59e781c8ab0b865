/*
 * Describes a bitmap request identified by a string key. A mutable builder holding a bitmap and
 * revision is copied into an immutable result.
 */
package app.ui.style;

import android.graphics.Bitmap;

public class BitmapRequest {
  public String key;
  public boolean enabled;
  public BitmapRequestResult result;

  public static class BitmapRequestBuilder {
    public Bitmap bitmap;
    /**
     * The revision starts at Integer.MIN_VALUE rather than zero until it is set.
     */
    public int revision = Integer.MIN_VALUE;
  }

  public static class BitmapRequestResult {
    public final Bitmap bitmap;
    public final int revision;

    public BitmapRequestResult(BitmapRequestBuilder bitmapRequestBuilder) {
      this.revision = bitmapRequestBuilder.revision;
      this.bitmap = bitmapRequestBuilder.bitmap;
    }
  }
}
