package scheduler;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Runs tasks by one strategy (for example one at a time on a named thread). */
public interface TaskExecutor {

    String getStrategyName();

    void setName(String name);

    void setThreadCount(int count);

    int getActiveCount();

    int queueSize();

    void execute(SchedulerTask task);

    <T> Future<T> submitCallable(LabeledCallable<T> callable);

    <T> Future<T> submitWithResult(SchedulerTask task, T result);

    Future<?> submitRunnable(SchedulerTask task);

    boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException;

    void shutdown();

    List<LabeledRunnable> shutdownNow();

    boolean isShutdown();

    boolean isTerminated();
}
