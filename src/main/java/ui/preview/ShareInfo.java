/*
 * Per-image data for a preview page, holding start and end rectangles and scales, image and
 * thumbnail URIs, an index and titles. The scales are nullable Floats.
 */
package ui.preview;

import android.graphics.Rect;
import android.net.Uri;

public class ShareInfo {
  public boolean enabled;
  public Rect startRect = new Rect();
  public Rect endRect = new Rect();
  public Uri thumbUri;

  public int index;
  public boolean visible;
  public Uri imageUri;

  public Float startScale;
  public Float endScale;

  /**
   * Marked transient, so serializers that honor the modifier skip this field.
   */
  public transient boolean dirty;

  public String title;
  public String subtitle;
}
