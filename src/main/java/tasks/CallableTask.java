package tasks;

import app.channel.LogCallback;

import java.util.concurrent.Callable;

/** Calls a task, reporting any exception to the logger before passing it on. */
public final class CallableTask<V> implements Callable<V> {
    private final LogCallback logger;
    private final Callable<V> task;

    public CallableTask(LogCallback logger, Callable<V> task) {
        this.logger = logger;
        this.task = task;
    }

    @Override
    public V call() throws Exception {
        try {
            return task.call();
        } catch (Exception e) {
            logger.onError(e);
            throw e;
        }
    }
}
