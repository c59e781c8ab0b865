package scheduler;

/** A runnable task as a TaskExecutor queues it. */
public interface LabeledRunnable extends Runnable {
}
