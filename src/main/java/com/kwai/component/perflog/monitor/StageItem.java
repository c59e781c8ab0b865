package com.kwai.component.perflog.monitor;

/** One named stage of a page, from its start time (elapsedRealtime) for its duration in ms. */
public class StageItem {
    private final String name;
    private final long startTime;
    private final long duration;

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
