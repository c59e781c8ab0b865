package sensor.events;

import be3.b_2;

/**
 * Shared state read by ActionConsumer and FlagPredicate. The task is fixed once constructed.
 */
public class TaskHolder {
    public b_2 subscription;
    public boolean enabled;
    public final Runnable task;

    public TaskHolder(Runnable task) {
        this.task = task;
    }
}
