/*
 * Times laps with elapsed realtime: start opens a lap only when none is running, stop stamps its
 * end and appends it to laps, and getElapsed sums end minus start over finished laps, skipping
 * null entries. A lap still running adds nothing to getElapsed. Each method first defers to
 * PatchProxy and returns its result when it handles the call.
 */
package app.metrics2;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedList;

@Deprecated
public class StopWatch {
  public final LinkedList<Lap> laps = new LinkedList<>();
  public Lap current;

  public StopWatch() {}

  public void stop() {
    if (PatchProxy.applyVoid(null, this, StopWatch.class, "2")) {
      return;
    }
    if (current == null) {
      return;
    }

    current.end = SystemClock.elapsedRealtime();
    laps.addLast(current);
    current = null;
  }

  public void start() {
    if (PatchProxy.applyVoid(null, this, StopWatch.class, "1")) {
      return;
    }
    if (current != null) {
      return;
    }

    current = new Lap();
    current.start = SystemClock.elapsedRealtime();
  }

  public long getElapsed() {
    Object result = PatchProxy.apply(null, this, StopWatch.class, "3");
    if (result != PatchProxyResult.class) {
      return ((Number) result).longValue();
    }
    long elapsed = 0L;
    for (Lap it: laps) {
      if (it == null) {
        continue;
      }
      elapsed += it.end - it.start;
    }
    return elapsed;
  }

  public StopWatch(Lap current) {
    this.current = current;
  }

}
