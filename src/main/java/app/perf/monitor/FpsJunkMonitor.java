/*
 * Records slow frames for a page. On API 24 and newer, frameMetricsListener gets per-frame metrics
 * and turns each frame of 84 ms or more into a JunkData entry. Each entry holds the StageRecorder
 * stages that overlap the frame and, when the commitDispatchList switch is on, the DispatchLog
 * entries in the same window. Each recorded frame also adds to either the frozen counters (120 ms
 * or more) or the jank counters. Results pile up in junkDataList and the four counters.
 */
package app.perf.monitor;

import android.os.Build;
import android.os.SystemClock;
import android.view.FrameMetrics;
import android.view.Window;

import com.kwai.component.perflog.monitor.DetailStage;
import com.kwai.component.perflog.monitor.JunkData;
import com.kwai.component.perflog.monitor.StageItem;
import com.kwai.component.taskdispatcher.logger.data.DispatchInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dispatch.DispatchLog;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FpsJunkMonitor {
  public static final Companion Companion = new Companion(null);
  public final StageRecorder stageRecorder;
  /**
   * Grows by one entry per recorded slow frame.
   */
  public final List<JunkData> junkDataList = new ArrayList<>();
  /**
   * Counts frames from 84 ms up to just under 120 ms; jankDuration sums their costs truncated to
   * whole milliseconds.
   */
  public int jankCount;
  public long jankDuration;
  /**
   * Counts frames of 120 ms or more, kept apart from jankCount so each recorded frame lands in
   * exactly one pair.
   */
  public int frozenCount;
  public long frozenDuration;
  public String pageName;
  public final HashMap<String, String> extras;
  /**
   * A lazy runs its provider at most once, on the first getValue, so a switch change after that is
   * not seen by this monitor.
   */
  public final Lazy commitDispatchListEnabled$delegate;
  public final Lazy fluencyFpsRateEnabled$delegate;
  public final Lazy junkMonitorEnabled$delegate;
  public final Window.OnFrameMetricsAvailableListener frameMetricsListener;

  public FpsJunkMonitor(StageRecorder stageRecorder) {
    this.stageRecorder = stageRecorder;
    this.pageName = "";
    this.extras = new HashMap<>();
    this.commitDispatchListEnabled$delegate = LazyKt.lazy(CommitDispatchListEnabledProvider.INSTANCE);
    this.fluencyFpsRateEnabled$delegate = LazyKt.lazy(FluencyFpsRateEnabledProvider.INSTANCE);
    this.junkMonitorEnabled$delegate = LazyKt.lazy(JunkMonitorEnabledProvider.INSTANCE);
    // FrameMetrics and this listener type exist only from API 24, so older devices get a null
    // listener.
    this.frameMetricsListener = Build.VERSION.SDK_INT >= 24 ? new Window.OnFrameMetricsAvailableListener() {
      // elapsedRealtime of the last recorded frame, starting at zero; frames within 10 ms of it
      // are skipped.
      public long lastReportTime;

      @Override
      public void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        // A patch that handles this call replaces the whole body.
        if (PatchProxy.isSupport(getClass())
            && PatchProxy.applyVoidThreeRefs(window, frameMetrics, dropCountSinceLastInvocation, this, getClass(), "1")) {
          return;
        }
        // total frame duration in milliseconds
        float totalCost = (float) (frameMetrics.getMetric(8) * 1e-06);
        // Only frames of 84 ms or more are recorded. For example, a 90.4 ms frame passes and
        // becomes jankTime 90, while a 70 ms frame is ignored.
        if (totalCost >= 84.0F) {
          long currentTime = SystemClock.elapsedRealtime();
          if (currentTime - lastReportTime < 10) {
            return;
          }
          lastReportTime = currentTime;
          StageRecorder recorder = FpsJunkMonitor.this.stageRecorder;
          long jankTime = (long) totalCost;
          Object startedResult;
          List jankStages;
          // A started stage overlaps the frame window if it ends after currentTime - jankTime. At
          // currentTime 10000 with jankTime 100 the window starts at 9900, so a stage starting at
          // 9850 that lasts 60 (ending at 9910) is kept, and one ending exactly at 9900 is not.
          if (PatchProxy.isSupport(StageRecorder.class) && (startedResult = PatchProxy.applyTwoRefs(currentTime, jankTime,
              recorder, StageRecorder.class, "6")) != PatchProxyResult.class) {
            jankStages = (List) startedResult;
          } else {
            ArrayList<StageItem> started = new ArrayList<>();
            jankStages = started;
            long jankStart = currentTime - jankTime;
            for (Map.Entry<String, StageItem> entry : recorder.startedStages.entrySet()) {
              StageItem value = entry.getValue();
              if (jankStart < value.getStartTime() + value.getDuration()) {
                started.add(value);
              }
            }
          }
          FpsJunkMonitor monitor = FpsJunkMonitor.this;
          // A patch may supply the switch value; otherwise the lazy delegate reads it.
          Object enabledResult = PatchProxy.apply(null, monitor, FpsJunkMonitor.class, "2");
          boolean commitDispatchList = (Boolean) (enabledResult == PatchProxyResult.class
              ? monitor.commitDispatchListEnabled$delegate.getValue() : enabledResult);
          long stageDuration = 0L;
          List dispatches;
          if (commitDispatchList) {
            DispatchLog dispatchLog = DispatchLog.INSTANCE;
            Object dispatchResult;
            if (PatchProxy.isSupport(DispatchLog.class) && (dispatchResult = PatchProxy.applyTwoRefs(currentTime, jankTime,
                dispatchLog, DispatchLog.class, "2")) != PatchProxyResult.class) {
              dispatches = (List) dispatchResult;
            } else {
              long dispatchStart = currentTime - jankTime;
              // A window start of zero or below means every logged dispatch may overlap, so
              // DispatchLog.queue itself is passed on unfiltered.
              if (dispatchStart <= 0L) {
                dispatches = DispatchLog.queue;
              } else {
                ArrayList<DispatchInfo> recent = new ArrayList<>();
                dispatches = recent;
                for (DispatchInfo info : DispatchLog.queue) {
                  // Unlike the stage filters, this test is inclusive, so a dispatch ending exactly
                  // at the window start is kept.
                  if (dispatchStart <= info.getElapsedRealtime() + info.getDuration()) {
                    recent.add(info);
                  }
                }
              }
            }
          } else {
            // With the switch off, JunkData gets null in place of a dispatch list.
            dispatches = null;
          }
          Iterator iterator = jankStages.iterator();
          while (iterator.hasNext()) {
            // Adds each overlapping stage's full duration, not just the part inside the window, so
            // stageDuration can exceed jankTime.
            stageDuration += ((StageItem) iterator.next()).getDuration();
          }
          DetailStage detailStage = new DetailStage(stageDuration, jankStages);
          StageRecorder finishedRecorder = FpsJunkMonitor.this.stageRecorder;
          Object finishedResult;
          List stageNames;
          // Finished stages use the same strict overlap test, but only their names are kept.
          if (PatchProxy.isSupport(StageRecorder.class) && (finishedResult = PatchProxy.applyTwoRefs(currentTime, jankTime,
              finishedRecorder, StageRecorder.class, "7")) != PatchProxyResult.class) {
            stageNames = (List) finishedResult;
          } else {
            ArrayList<String> names = new ArrayList<>();
            stageNames = names;
            long finishedStart = currentTime - jankTime;
            for (Map.Entry<String, StageItem> entry : finishedRecorder.finishedStages.entrySet()) {
              StageItem value = entry.getValue();
              if (finishedStart < value.getStartTime() + value.getDuration()) {
                names.add(value.getName());
              }
            }
          }
          JunkData junkData = new JunkData(currentTime, jankTime, stageNames, detailStage, dispatches);
          FpsJunkMonitor.this.junkDataList.add(junkData);
          // Compares the unrounded float: 120.0 counts as frozen, while 119.9 counts as jank.
          if (totalCost >= 120) {
            FpsJunkMonitor frozenMonitor = FpsJunkMonitor.this;
            frozenMonitor.frozenCount++;
            frozenMonitor.frozenDuration += jankTime;
          } else {
            FpsJunkMonitor jankMonitor = FpsJunkMonitor.this;
            jankMonitor.jankCount++;
            jankMonitor.jankDuration += jankTime;
          }
        }
      }
    } : null;
  }

  public static final class Companion {
    public Companion() {
    }

    // $FF: synthetic method
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
