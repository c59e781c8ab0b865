package com.kwai.component.perflog.monitor;

import java.util.List;

/**
 * One slow frame: when it ended, how long it took, the finished stages and dispatched tasks around it.
 */
public class JunkData {
    public final long time;
    public final long cost;
    public final List<String> stageNames;
    public final DetailStage detailStage;
    public final List<?> dispatches;

    public JunkData(long time, long cost, List<String> stageNames, DetailStage detailStage, List<?> dispatches) {
        this.time = time;
        this.cost = cost;
        this.stageNames = stageNames;
        this.detailStage = detailStage;
        this.dispatches = dispatches;
    }
}
