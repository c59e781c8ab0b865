/*
 * Process-wide static state for tracking InitModule tasks. It holds a copy-on-write list of
 * TaskRecords, concurrent maps of running tasks and start times, a lazily built default EventData
 * list, an executor slot, and volatile flush and initialization markers.
 */
package app.task;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledExecutorService;

import startup.InitModule;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
    /**
     * Copy-on-write lets callers iterate while others add or remove records, at the cost of
     * copying the array on each write.
     */
    public static final CopyOnWriteArrayList<TaskRecord> listeners = new CopyOnWriteArrayList<>();
    public static final ConcurrentHashMap<InitModule, InitModule> runningTasks = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<InitModule, Long> taskStartTimes = new ConcurrentHashMap<>();
    /**
     * Calls DefaultThreads once, on first access, and keeps the resulting list.
     */
    public static final Lazy threads = LazyKt.lazy(DefaultThreads.INSTANCE);
    public static ScheduledExecutorService scheduledExecutor;
    /**
     * Volatile, so a write on one thread is seen by readers on other threads without locking.
     */
    public static volatile long lastFlushTime;
    public static volatile boolean initialized;

    // Default-argument entry point; it only checks the receiver.
    public static void trackTaskDefault(TaskScheduler scheduler, InitModule task, boolean firstFlag,
                                        boolean secondFlag, int mask, Object marker) {
        Objects.requireNonNull(scheduler);
    }
}
