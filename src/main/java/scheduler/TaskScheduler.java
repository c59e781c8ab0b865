package scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Runs background tasks, now or after a delay, on one shared worker thread. */
public final class TaskScheduler {

    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }
}
