package logtask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Keeps the state of each log retrieval task by its id (2: the notice was received and handled). */
public final class LogTaskTracker {

    private static final LogTaskTracker INSTANCE = new LogTaskTracker();

    public final Map<String, Integer> states = new ConcurrentHashMap<>();

    public static LogTaskTracker getInstance() {
        return INSTANCE;
    }

    public void updateTaskState(int state, String taskId) {
        states.put(taskId, state);
    }
}
