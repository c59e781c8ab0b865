/*
 * Declares slide callbacks for layout bounds, touch handling, state changes, and whether sliding
 * is allowed.
 */
package app.groot.slide;

import android.view.MotionEvent;

public interface SlideListener {
  void onSlideLayout(boolean changed, int left, int top, int right, int bottom);
  boolean onSlideTouch(MotionEvent ev);
  void onSlideState(int state);
  boolean canSlide();
}
