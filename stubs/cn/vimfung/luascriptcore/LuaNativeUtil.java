package cn.vimfung.luascriptcore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the native Lua engine's utilities (LuaScriptCore's native library is not here).
 * It keeps the native mirror of each universal stop watch: the events it was sent, by task,
 * inference and watch id, until the inference is freed.
 */
public final class LuaNativeUtil {
    /** Events ("start", "lap:tag", "stop:tag") by "taskId/inferenceId/stopWatchId". */
    public static final Map<String, List<String>> stopWatchEvents = new ConcurrentHashMap<>();

    private LuaNativeUtil() {
    }

    private static void record(String taskId, String inferenceId, String stopWatchId, String event) {
        stopWatchEvents.computeIfAbsent(taskId + "/" + inferenceId + "/" + stopWatchId, k -> new ArrayList<>()).add(event);
    }

    public static void safelyStartUniversalStopWatch(String taskId, String inferenceId, String stopWatchId) {
        record(taskId, inferenceId, stopWatchId, "start");
    }

    public static void safelyLapUniversalStopWatch(String taskId, String inferenceId, String stopWatchId, String tag) {
        record(taskId, inferenceId, stopWatchId, "lap:" + tag);
    }

    public static void safelyStopUniversalStopWatch(String taskId, String inferenceId, String stopWatchId, String tag) {
        record(taskId, inferenceId, stopWatchId, "stop:" + tag);
    }

    /** Inference ids whose native memory was freed, as "taskId/inferenceId". */
    public static final java.util.Set<String> freedInferences = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Drops the native mirrors of an inference's stop watches. */
    public static void freeInferenceStopWatch(String taskId, String inferenceId) {
        stopWatchEvents.keySet().removeIf(key -> key.startsWith(taskId + "/" + inferenceId + "/"));
    }

    public static void freeMemoryByInferenceId(String taskId, String inferenceId) {
        freedInferences.add(taskId + "/" + inferenceId);
    }
}
