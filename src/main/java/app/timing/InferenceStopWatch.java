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

    /** Marks the time since the previous mark under tag, starting the watch if it is not running. */
    public TimeRange record(String tag) {
        start();
        return lap(tag);
    }

    /** The marks so far as JSON: {"detail":[{"tag":..,"costMs":..}, ...]} in the order first marked. */
    public synchronized String stopWatchInfo() {
        org.json.JSONArray detail = new org.json.JSONArray();
        try {
            for (java.util.Map.Entry<String, Record> entry : records.entrySet()) {
                long nanos = 0;
                for (TimeRange range : entry.getValue().ranges) {
                    nanos += range.getDuration();
                }
                detail.put(new org.json.JSONObject().put("tag", entry.getKey()).put("costMs", TimeUnits.nanosToMillis(nanos)));
            }
            return new org.json.JSONObject().put("detail", detail).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
