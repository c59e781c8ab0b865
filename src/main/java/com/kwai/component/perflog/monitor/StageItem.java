package com.kwai.component.perflog.monitor;

/**
 * One named stage of a page: when it started and how long it took, in elapsed-realtime ms.
 */
public class StageItem {
    public final String name;
    public final long startTime;
    public final long duration;

    public StageItem(String name, long startTime, long duration) {
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getDuration() {
        return duration;
    }
}
