/*
 * Runs the shared TaskHolder's task for every Long it receives, ignoring the value; it pairs with
 * FlagPredicate over the same holder.
 */
package sensor.events;

import io.reactivex.functions.Consumer;

public final class ActionConsumer implements Consumer<Long> {
    public final TaskHolder holder;

    public ActionConsumer(final TaskHolder holder) {
        this.holder = holder;
    }

    @Override public final void accept(final Long aLong) {
        holder.task.run();
    }

}
