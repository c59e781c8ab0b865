package app.sharelog;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Timing of one share: the named steps it went through (panel shown, action chosen, ...) with the
 * time each happened, ended once by finish with the outcome.
 */
public class SharePerformanceStat {

    public final long startTime = SystemClock.elapsedRealtime();
    public final Map<String, Long> events = new LinkedHashMap<>();
    public String result;
    public long endTime;

    public void recordEvent(String name) {
        events.put(name, SystemClock.elapsedRealtime() - startTime);
    }

    public boolean isFinished() {
        return result != null;
    }

    public void finish(String result) {
        if (isFinished()) {
            return;
        }
        this.result = result;
        this.endTime = SystemClock.elapsedRealtime();
        recordEvent(result);
    }
}
