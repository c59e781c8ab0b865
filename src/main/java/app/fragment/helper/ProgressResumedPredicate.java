/*
 * Rx predicate that lets a Long emission through only while the ProgressFragment is resumed,
 * visible and not being removed; the value is ignored.
 */
package app.fragment.helper;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Predicate;

public final class ProgressResumedPredicate implements Predicate {
    public final ProgressFragment fragment;

    public ProgressResumedPredicate(ProgressFragment progressfragment) {
        fragment = progressfragment;
    }

    @Override
    public final boolean test(Object obj) {
        ProgressFragment progressfragment = fragment;
        Long long1 = (Long) obj;
        int i = ProgressFragment.HIT_SLOP_NEAR;
        // The checks short-circuit in order, so isVisible and isRemoving are only consulted for a
        // resumed fragment.
        return progressfragment.isResumed() && progressfragment.isVisible() && !progressfragment.isRemoving();
    }
}
