package com.kwai.component.perflog.monitor;

import java.util.List;

/**
 * The stages that ran during a slow frame and their summed duration.
 */
public class DetailStage {
    public final long duration;
    public final List<StageItem> stages;

    public DetailStage(long duration, List<StageItem> stages) {
        this.duration = duration;
        this.stages = stages;
    }
}
