package com.kwai.component.taskdispatcher.logger.data;

/**
 * One task the dispatcher ran: when it started (elapsed realtime) and how long it took, in ms.
 */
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
