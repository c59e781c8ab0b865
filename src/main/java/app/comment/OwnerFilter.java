/*
 * Stream predicate tied to a player presenter that lets values through only while the presenter's
 * enabled flag is set.
 */
package app.comment;

import commentpresenter.CommentPlayerPresenter;
import io.reactivex.functions.Predicate;

public final class OwnerFilter implements Predicate<Integer> {
    public final CommentPlayerPresenter host;

    public OwnerFilter(CommentPlayerPresenter host) {
        this.host = host;
    }

    @Override
    public final boolean test(Integer value) {
        // Unboxing a null value throws; for example, 2 passes while enabled, but 1 never passes.
        return value.intValue() != 1 && host.enabled;
    }
}
