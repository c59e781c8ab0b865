package app.cdn;

import util.DelayedTasks;

/**
 * Runs the task only once the plugin is ready; otherwise retries later.
 */
public final class DelayedRunnable implements Runnable {

    public final Runnable task;

    public final long delayMs;

    @Override
    public final void run() {
        if (PluginLoaderContext.INSTANCE.isPlugInReady()) {
            task.run();
        } else {
            // Reposts this wrapper after twice the delay; for example delayMs 500 waits 1000 ms.
            DelayedTasks.postDelayed(this, 2 * delayMs);
        }
    }

    public DelayedRunnable(Runnable task, long delayMs) {
        this.task = task;
        this.delayMs = delayMs;
    }
}
