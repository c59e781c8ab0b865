package com.velbeno.gifshow.apm;

import android.os.Process;
import android.os.SystemClock;

/** App-performance timing: wall-clock timestamps turned into times since the process started. */
public final class ApmTracker {
    private static final ApmTracker INSTANCE = new ApmTracker();

    /** Wall-clock time of the process start. */
    private final long processStartTime;

    private ApmTracker() {
        processStartTime = System.currentTimeMillis()
                - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }

    public static ApmTracker getInstance() {
        return INSTANCE;
    }

    /** Milliseconds from the process start to the given wall-clock timestamp. */
    public long toRelativeTime(long timestamp) {
        return timestamp - processStartTime;
    }
}
