package sensor.events;

import de3.r_2;

/**
 * Passes values only while the holder is disabled. Flipping enabled changes the result on the next
 * test.
 */
public final class FlagPredicate implements r_2<Long> {
    public final TaskHolder holder;

    public FlagPredicate(final TaskHolder holder) {
        this.holder = holder;
    }

    @Override public final boolean test(final Long aLong) {
        return !holder.enabled;
    }

}
