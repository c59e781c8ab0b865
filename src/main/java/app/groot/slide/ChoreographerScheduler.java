/*
 * Batches measure and layout work per view and runs it on the next Choreographer frame. Submitting
 * stores the task in a per-view map and posts this object as the frame callback. doFrame then runs
 * every queued measure before every queued layout and empties both maps. A later submit for the
 * same view replaces the earlier task, so only the newest one runs.
 */
package app.groot.slide;

import android.view.Choreographer;
import android.view.View;

import com.velbeno.utility.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ChoreographerScheduler implements MeasureScheduler, Choreographer.FrameCallback {
  /**
   * LinkedHashMap keeps one entry per view and runs tasks in the order views were first submitted,
   * since replacing a value keeps its original position.
   */
  public final Map<View, MeasureTask> measureTasks = new LinkedHashMap<>();
  public final Map<View, LayoutTask> layoutTasks = new LinkedHashMap<>();

  public void submitMeasure(View view, MeasureTask task) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(task, "task");
    measureTasks.put(view, task);
    postFrame();
  }

  public void cancelMeasure(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    measureTasks.remove(view);
  }

  public void submitLayout(View view, LayoutTask task) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(task, "task");
    layoutTasks.put(view, task);
    postFrame();
  }

  // Drops the pending layout; with flush, a pending measure runs right away.
  public void cancelLayout(View view, boolean flush) {
    Intrinsics.checkNotNullParameter(view, "view");
    layoutTasks.remove(view);
    // The measure is removed before it runs, so doFrame will not measure this view a second time.
    if (flush) {
      MeasureTask remove = measureTasks.remove(view);
      if (remove != null) {
        remove.run();
      }
    }
  }

  public void cancelAll() {
    layoutTasks.clear();
    // With the callback unposted, nothing runs until another submit posts a frame.
    Choreographer.getInstance().removeFrameCallback(this);
  }

  public final void postFrame() {
    // Removing first keeps at most one pending callback, however many submits arrive before the
    // frame.
    Choreographer.getInstance().removeFrameCallback(this);
    Choreographer.getInstance().postFrameCallback(this);
  }

  public void doFrame(long frameTimeNanos) {
    // Measures run first because LayoutTask sizes each view from its measured width and height.
    for (Map.Entry<View, MeasureTask> entry : measureTasks.entrySet()) {
      entry.getValue().run();
      if (DebugFlags.DEBUG_ENABLED) {
        Log.info("GrootSlideMeasureOptimizer", "doFrame:measure{v=" + entry.getKey() + ",task=" + entry.getValue() + "}");
      }
    }
    for (Map.Entry<View, LayoutTask> entry : layoutTasks.entrySet()) {
      entry.getValue().run();
      if (DebugFlags.DEBUG_ENABLED) {
        Log.info("GrootSlideMeasureOptimizer", "doFrame:layout{v=" + entry.getKey() + ",task=" + entry.getValue() + "}");
      }
    }
    // Both maps are cleared only after both loops, so each queued task runs once per posted frame.
    measureTasks.clear();
    layoutTasks.clear();
  }
}
