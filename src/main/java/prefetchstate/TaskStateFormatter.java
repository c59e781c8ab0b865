package prefetchstate;

import com.kwai.video.cache.AcCallBackInfo;

/** A prefetch task's state as a log line: the engine's task state and its CDN stats. */
public final class TaskStateFormatter {
    static final TaskStateFormatter INSTANCE = new TaskStateFormatter();

    public static TaskStateFormatter getInstance() {
        return INSTANCE;
    }

    public String format(AcCallBackInfo info) {
        if (info == null) {
            return "null";
        }
        return "taskState: " + info.taskState + ", cdnStat: " + info.cdnStatJson;
    }
}
