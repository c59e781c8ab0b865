package sensor.events;

import de3.g_2;

/**
 * Ignores the emitted value and runs the holder's task on every emission.
 */
public final class ActionConsumer implements g_2<Long> {
    public final TaskHolder holder;

    public ActionConsumer(final TaskHolder holder) {
        this.holder = holder;
    }

    @Override public final void accept(final Long aLong) {
        holder.task.run();
    }

}
