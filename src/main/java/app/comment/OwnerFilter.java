package app.comment;

import functions.ValueFilter;

public final class OwnerFilter implements ValueFilter<Integer> {
    public final CommentPlayerPresenter host;

    public OwnerFilter(CommentPlayerPresenter host) {
        this.host = host;
    }

    @Override
    public final boolean test(Integer value) {
        return value.intValue() != 1 && host.enabled;
    }
}
