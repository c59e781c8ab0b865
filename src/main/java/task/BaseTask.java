package task;

/**
 * A start-up task whose work is done once: the first run does the preload work, later runs the
 * no-op work.
 */
public abstract class BaseTask implements Runnable {
    private boolean done;

    public abstract Runnable getPreloadTask();

    public abstract Runnable getNoOpTask();

    @Override
    public void run() {
        Runnable work;
        synchronized (this) {
            work = done ? getNoOpTask() : getPreloadTask();
            done = true;
        }
        work.run();
    }
}
