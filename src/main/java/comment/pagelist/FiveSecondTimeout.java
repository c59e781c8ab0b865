/*
 * Function that ignores its Long input and returns 5000L for every call.
 */
package comment.pagelist;

import io.reactivex.functions.Function;

/**
 * Maps any value to 5000 ms.
 */
public final class FiveSecondTimeout implements Function {
    public static final FiveSecondTimeout INSTANCE = new FiveSecondTimeout();

    @Override
    public final Object apply(Object value) {
        // A non-Long input still throws ClassCastException here.
        Long timeMs = (Long) value;
        int marker = CommentPageListImpl.INIT_MARKER;
        return 5000L;
    }
}
