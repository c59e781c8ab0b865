package scheduler;

/** A task handed to a TaskExecutor. */
public interface SchedulerTask extends Runnable {
}
