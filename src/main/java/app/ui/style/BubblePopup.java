package app.ui.style;

import java.lang.ref.WeakReference;

import com.kwai.library.widget.popup.bubble.Bubble;

import bubbleinfo.BubbleInfo;
import functions.Converter;

/**
 * Bubble settings and display state; the bubble is held weakly so it can be collected once
 * dismissed.
 */
public class BubblePopup {
  public String text;
  public int gravity;
  public BubbleInfo info;
  public boolean shown;
  public int offset;
  public String key;
  public boolean cancelable;
  public WeakReference<Bubble> bubbleRef;
  public Converter<Bubble.Builder, Bubble> bubbleFactory;
  /**
   * Starts at zero for each new popup.
   */
  public int showCount = 0;
  public final boolean showArrow;
  public final Bubble.Builder params;

  public BubblePopup(boolean showArrow, Bubble.Builder params) {
    this.showArrow = showArrow;
    this.params = params;
  }
}
