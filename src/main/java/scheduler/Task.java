package scheduler;

/** A unit of background work that the task scheduler runs. */
public abstract class Task implements Runnable {

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
