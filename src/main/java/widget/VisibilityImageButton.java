/*
 * ImageButton that separates the visibility shown on screen from the last visibility a caller
 * chose, so the displayed state can change without losing that choice.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * Image button that remembers user's visibility settings
 */
public class VisibilityImageButton extends ImageButton {
  public int userSetVisibility;

  public final int getUserSetVisibility() {
    return userSetVisibility;
  }

  public VisibilityImageButton(Context context) {
    this(context, null);
  }

  public VisibilityImageButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Starts from the inflated visibility, so an XML-set value counts as the caller's choice.
    this.userSetVisibility = getVisibility();
  }

  @Override public void setVisibility(int visibility) {
      this.setVisibilityTracked(visibility, true);
  }

  /**
   * Passing setByUser=false changes what is shown but keeps userSetVisibility; setVisibility
   * always passes true.
   */
  public final void setVisibilityTracked(int visibility, boolean setByUser) {
    super.setVisibility(visibility);
    if (setByUser) userSetVisibility = visibility;
  }
}
