/*
 * Adds delay computation and flushing to TaskScheduler for a task type.
 */
package app.task.queue;

public interface TaskMetric<T extends Task> extends TaskScheduler {
    long computeDelay(T task);

    void flush();

    public final class EmptyMarker {
    }
}
