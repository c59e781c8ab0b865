package app.timing;

import jf3.Intrinsics;

/**
 * Stopwatch for one inference, always under the fixed stopwatch id "TimeConsumingStatistics".
 */
public final class InferenceStopWatch extends UniversalStopWatch {

    public InferenceStopWatch(String taskId, String inferenceId) {
        super(taskId, inferenceId, "TimeConsumingStatistics");
        Intrinsics.p(taskId, "taskId");
        Intrinsics.p(inferenceId, "inferenceId");
    }
}
