/*
 * Logs each measure and layout scheduling call and forwards it to a ChoreographerScheduler, which
 * runs the work on the next frame. getShouldOptimize combines a GrootSlideConfig switch with the
 * inactive field, and the scheduling methods here do not check it. The log message is built only
 * when DebugFlags.DEBUG_ENABLED is on.
 */
package app.groot.slide;

import android.view.View;

import com.velbeno.utility.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import slideconfig.GrootSlideConfig;

public final class SlideMeasureOptimizer implements MeasureScheduler {
  public static final Companion Companion = new Companion(null);
  /**
   * Created in the constructor and owned by this optimizer; each of the five scheduler calls ends
   * here.
   */
  public final MeasureScheduler frameDelegate;
  public int lastHeight;
  public int lastWidth;
  public boolean inactive;

  public SlideMeasureOptimizer() {
    this.lastWidth = -1;
    this.lastHeight = -1;
    this.frameDelegate = new ChoreographerScheduler();
  }

  /**
   * True only when the config switch is on and inactive is false.
   */
  public final boolean getShouldOptimize() {
    return isSlideEnabled() && !inactive;
  }

  public final boolean isSlideEnabled() {
    return GrootSlideConfig.INSTANCE.measureOptimizeEnabled;
  }

  @Override
  public void submitMeasure(View view, MeasureTask task) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(task, "task");
    logTask("submitMeasureTask", view, task);
    frameDelegate.submitMeasure(view, task);
  }

  @Override
  public void cancelMeasure(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Flags 4 leaves bit 2 clear (4 & 2 = 0), so the view is still logged while the task slot
    // stays null.
    logTaskWithDefaults(this, "cancelMeasureTask", view, null, 4, null);
    frameDelegate.cancelMeasure(view);
  }

  @Override
  public void submitLayout(View view, LayoutTask task) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(task, "task");
    logTask("submitLayoutTask", view, task);
    frameDelegate.submitLayout(view, task);
  }

  @Override
  public void cancelLayout(View view, boolean runImmediate) {
    Intrinsics.checkNotNullParameter(view, "view");
    logTaskWithDefaults(this, "cancelLayoutTask", view, null, 4, null);
    // With runImmediate set, any pending measure for the view runs now inside the delegate.
    frameDelegate.cancelLayout(view, runImmediate);
  }

  @Override
  public void cancelAll() {
    // Flags 6 sets bit 2 (6 & 2 = 2), so the log line carries neither a view nor a task.
    logTaskWithDefaults(this, "cancelAll", null, null, 6, null);
    frameDelegate.cancelAll();
  }

  public final void logTask(String taskName, Object view, Object task) {
    if (DebugFlags.DEBUG_ENABLED) {
      Log.info("GrootSlideMeasureOptimizer", taskName + "," + view + "," + task);
    }
  }

  // Default-argument bridge: bit 2 drops the view; the task is never passed on.
  public static void logTaskWithDefaults(SlideMeasureOptimizer slideMeasureOptimizer, String taskName, Object view, Object task, int flags, Object self) {
    if ((flags & 2) != 0) view = null;
    slideMeasureOptimizer.logTask(taskName, view, null);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
