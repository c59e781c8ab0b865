/*
 * Runs tasks in order on one daemon thread, keeping at most one unstarted delayed run per task:
 * scheduling a task again cancels its earlier run. Schedule, each run's wrapper and cancel share
 * the task-to-future map; posted runs skip it and cannot be cancelled here.
 */
package scheduler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** The thread that performance evaluations and level notifications run on, in order. */
public final class RefreshScheduler {
    public static final RefreshScheduler INSTANCE = new RefreshScheduler();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "wolverine-refresh");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Runnable, ScheduledFuture<?>> scheduled = new ConcurrentHashMap<>();

    private RefreshScheduler() {
    }

    public void schedule(Runnable task, long delayMillis) {
        synchronized (scheduled) {
            // A one-slot array lets the wrapper read its own future, which exists only once
            // schedule returns.
            ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
            self[0] = executor.schedule(() -> {
                // Taking the lock waits out the put below, and the two-argument remove drops only
                // this run's own entry, leaving any newer one.
                synchronized (scheduled) {
                    scheduled.remove(task, self[0]);
                }
                task.run();
            }, delayMillis, TimeUnit.MILLISECONDS);
            ScheduledFuture<?> previous = scheduled.put(task, self[0]);
            if (previous != null) {
                previous.cancel(false);
            }
        }
    }

    public void post(Runnable task) {
        executor.execute(task);
    }

    /** Drops the task's scheduled run that has not started yet. */
    public void cancel(Runnable task) {
        ScheduledFuture<?> future = scheduled.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
