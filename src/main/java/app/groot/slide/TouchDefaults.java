/*
 * Static fallbacks for SlideListener hooks. The two boolean ones return false, so nothing
 * intercepts or consumes touches, and the other two do nothing.
 */
package app.groot.slide;

import android.view.MotionEvent;

public final class TouchDefaults {
  public static boolean shouldIntercept(SlideListener slideListener) {
    return false;
  }

  public static void onPageSelectedDefault(SlideListener slideListener, int i) {
  }

  public static void onLayoutDefault(SlideListener slideListener, boolean changed, int l, int t, int r, int b) {
  }

  public static boolean onTouchDefault(SlideListener slideListener, MotionEvent motionEvent) {
    return false;
  }
}
