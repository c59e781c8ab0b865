package app.task;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import app.init.InitModule;

import me3.q_2;
import me3.t_2;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
    public static final CopyOnWriteArrayList<TaskRecord> listeners = new CopyOnWriteArrayList<>();
    public static final ConcurrentHashMap<InitModule, InitModule> runningTasks = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<InitModule, Long> taskStartTimes = new ConcurrentHashMap<>();
    /**
     * Lazily built from DefaultThreads, so the default event list is created only on first use.
     */
    public static final q_2 threads = t_2.a(DefaultThreads.INSTANCE);
    public static ScheduledExecutorService scheduledExecutor;
    public static volatile long lastFlushTime;
    public static volatile boolean initialized;

    // Default-argument entry point; it only checks the receiver.
    public static void trackTaskDefault(TaskScheduler scheduler, InitModule task, boolean firstFlag,
                                        boolean secondFlag, int mask, Object marker) {
        Objects.requireNonNull(scheduler);
    }
}
