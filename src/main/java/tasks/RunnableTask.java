package tasks;

import app.channel.LogCallback;

/** Runs a task and hands any exception it throws to the logger. */
public final class RunnableTask implements Runnable {
    private final LogCallback logger;
    private final Runnable task;

    public RunnableTask(LogCallback logger, Runnable task) {
        this.logger = logger;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Exception e) {
            logger.onError(e);
        }
    }
}
