/*
 * Rx predicate that lets each Long emission through only while the ProgressFragment's pendingCount
 * is above zero; the emitted value plays no part.
 */
package app.fragment.helper;

import com.velbeno.gifshow.fragment.ProgressFragment;

import io.reactivex.functions.Predicate;

public final class ProgressPendingPredicate implements Predicate {
    public final ProgressFragment fragment;

    public ProgressPendingPredicate(ProgressFragment progressfragment) {
        fragment = progressfragment;
    }

    @Override
    public final boolean test(Object obj) {
        ProgressFragment progressfragment = fragment;
        Long long1 = (Long) obj;
        // A count of zero or below filters the emission out.
        return progressfragment.pendingCount > 0L;
    }
}
