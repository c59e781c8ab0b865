package task;

/**
 * A unit of work run off the main thread.
 */
public abstract class BackgroundTask implements Runnable {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
