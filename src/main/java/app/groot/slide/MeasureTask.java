/*
 * Runnable that remeasures one view with the width and height it was built with.
 */
package app.groot.slide;

import android.view.View;

public final class MeasureTask implements Runnable {
  public final View view;
  /**
   * These values go straight to View.measure, so width and height are MeasureSpec values, not
   * pixel sizes.
   */
  public final int width;
  public final int height;

  public MeasureTask(View view, int width, int height) {
    this.view = view;
    this.width = width;
    this.height = height;
  }

  public void run() {
    view.measure(width, height);
  }

  public String toString() {
    return "MeasureTask{v=" + view + ",w=" + width + ",h=" + height + "}";
  }
}
