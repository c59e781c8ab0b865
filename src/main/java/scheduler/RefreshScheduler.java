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
        scheduled.put(task, executor.schedule(() -> {
            scheduled.remove(task);
            task.run();
        }, delayMillis, TimeUnit.MILLISECONDS));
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
