/*
 * Holds two StageItem maps, one for stages started and one for stages finished. FpsJunkMonitor's
 * frame listener scans them, keeping started stages whole and finished stages by name when they
 * overlap a slow frame.
 */
package app.perf.monitor;

import com.kwai.component.perflog.monitor.StageItem;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StageRecorder {
  public static final Companion Companion = new Companion(null);
  public final HashMap<String, StageItem> startedStages = new HashMap();
  public final HashMap<String, StageItem> finishedStages = new HashMap();

  public static final class Companion {
    public Companion() {
    }

    // $FF: synthetic method
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
