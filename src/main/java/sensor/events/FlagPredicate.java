/*
 * Lets a Long through only while the shared TaskHolder's enabled flag is false; the value itself
 * is ignored.
 */
package sensor.events;

import io.reactivex.functions.Predicate;

public final class FlagPredicate implements Predicate<Long> {
    public final TaskHolder holder;

    public FlagPredicate(final TaskHolder holder) {
        this.holder = holder;
    }

    @Override public final boolean test(final Long aLong) {
        return !holder.enabled;
    }

}
