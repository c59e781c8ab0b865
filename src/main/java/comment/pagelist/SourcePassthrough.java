/*
 * Function that ignores its Boolean input and returns the Observable given to its constructor, so
 * every call yields that same source instance.
 */
package comment.pagelist;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

/**
 * Maps any value to the given source.
 */
public final class SourcePassthrough implements Function {
    public final Observable source;

    public SourcePassthrough(Observable ageTimex) {
        this.source = ageTimex;
    }

    @Override
    public final Object apply(Object value) {
        Observable source = this.source;
        Boolean bool = (Boolean) value;
        return source;
    }
}
