/*
 * Runnable that places a view at a fixed left and top and sizes it from its measured dimensions
 * when run.
 */
package app.groot.slide;

import android.view.View;

import com.velbeno.utility.Log;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutTask implements Runnable {
  public final View view;
  public final int left;
  public final int top;

  public LayoutTask(View view, int left, int top) {
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
    this.left = left;
    this.top = top;
    // Top is applied at construction, before the task runs, while the full layout waits for run().
    view.setTop(top);
  }

  public void run() {
    if (DebugFlags.DEBUG_ENABLED) {
      Log.info("GrootSlideMeasureOptimizer", "LayoutTask:{v=" + view + ",l=" + left + ",t=" + top + ",w=" + view.getMeasuredWidth() + ",h=" + view.getMeasuredHeight() + "}");
    }
    // For example, left 0, top 100 and a measured 1080x1920 give layout(0, 100, 1080, 2020), so
    // the view must be measured first.
    view.layout(left, top, view.getMeasuredWidth() + left, top + view.getMeasuredHeight());
  }

  public String toString() {
    return "LayoutTask{v=" + view + ",l=" + left + ",t=" + top + "}";
  }
}
