/*
 * Holds the settings and runtime state of a bubble popup: text, gravity, offset, key, cancel flag
 * and show count, plus a factory that turns the fixed BubbleLayout.Builder into a layout.
 */
package app.ui.style;

import java.lang.ref.WeakReference;

import com.kwai.library.widget.popup.bubble.BubbleLayout;

import bubbleinfo.BubbleInfo;
import io.reactivex.functions.Function;

public class BubblePopup {
  public String text;
  public int gravity;
  public BubbleInfo info;
  public boolean shown;
  public int offset;
  public String key;
  public boolean cancelable;
  /**
   * A weak reference, so this holder does not stop the layout from being garbage collected.
   */
  public WeakReference<BubbleLayout> bubbleRef;
  public Function<BubbleLayout.Builder, BubbleLayout> bubbleFactory;
  public int showCount = 0;
  public final boolean showArrow;
  public final BubbleLayout.Builder params;

  public BubblePopup(boolean showArrow, BubbleLayout.Builder params) {
    this.showArrow = showArrow;
    this.params = params;
  }
}
