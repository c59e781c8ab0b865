package com.kwai.component.perflog.monitor;

import java.util.List;

/** One junk frame: when it was seen, how long it took, and the stages and dispatches around it. */
public class JunkData {
    public final long time;
    public final long junkTime;
    public final List<String> stageNames;
    public final DetailStage detailStage;
    public final List dispatches;

    public JunkData(long time, long junkTime, List<String> stageNames, DetailStage detailStage, List dispatches) {
        this.time = time;
        this.junkTime = junkTime;
        this.stageNames = stageNames;
        this.detailStage = detailStage;
        this.dispatches = dispatches;
    }
}
