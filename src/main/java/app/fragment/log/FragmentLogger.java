package app.fragment.log;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Records when a fragment's stages (presenter create and bind) and view stages happened, in
 * milliseconds since the logger was made, in the order they were recorded.
 */
public class FragmentLogger {
    public final long startTime = SystemClock.elapsedRealtime();
    public final Map<String, Long> stages = new LinkedHashMap<>();
    public final Map<String, Long> viewStages = new LinkedHashMap<>();

    public synchronized void recordStage(String stage) {
        stages.put(stage, SystemClock.elapsedRealtime() - startTime);
    }

    public synchronized void recordViewStage(String stage) {
        viewStages.put(stage, SystemClock.elapsedRealtime() - startTime);
    }
}
