package app.timing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stopwatch for one inference, always under the fixed stopwatch id "TimeConsumingStatistics".
 */
public final class InferenceStopWatch extends UniversalStopWatch {

    public InferenceStopWatch(String taskId, String inferenceId) {
        super(taskId, inferenceId, "TimeConsumingStatistics");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(inferenceId, "inferenceId");
    }
}
