/*
 * Callback for a task's completion and its state changes, each keyed by id.
 */
package app.task.queue;

public interface TaskObserver<T extends Task> {
    void onComplete(long taskId);

    void onStateChanged(long taskId, int state);
}
