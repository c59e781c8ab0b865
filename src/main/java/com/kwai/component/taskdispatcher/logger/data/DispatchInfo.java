package com.kwai.component.taskdispatcher.logger.data;

/** One dispatched task: when it started (elapsed realtime, ms) and how long it ran (ms). */
public class DispatchInfo {

    public final long elapsedRealtime;
    public final long duration;

    public DispatchInfo(long elapsedRealtime, long duration) {
        this.elapsedRealtime = elapsedRealtime;
        this.duration = duration;
    }

    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    public long getDuration() {
        return duration;
    }
}
