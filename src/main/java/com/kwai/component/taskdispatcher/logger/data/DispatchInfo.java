package com.kwai.component.taskdispatcher.logger.data;

/** One dispatched task: when it ran (elapsedRealtime) and for how long in ms. */
public class DispatchInfo {
    private final long elapsedRealtime;
    private final long duration;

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
