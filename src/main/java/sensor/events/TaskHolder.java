/*
 * Shared state between ActionConsumer and FlagPredicate: the task, an enabled flag and a
 * subscription slot.
 */
package sensor.events;

import io.reactivex.disposables.Disposable;

public class TaskHolder {
    public Disposable subscription;
    public boolean enabled;
    public final Runnable task;

    public TaskHolder(Runnable task) {
        this.task = task;
    }
}
