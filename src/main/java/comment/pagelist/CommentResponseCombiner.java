/*
 * RxJava BiFunction that takes a comment response and a Long and returns the response unchanged,
 * so the Long never changes the emitted value.
 */
package comment.pagelist;

import com.velbeno.gifshow.model.response.CommentResponse;

import io.reactivex.functions.BiFunction;

/**
 * Keeps the response and drops the second value.
 */
public final class CommentResponseCombiner implements BiFunction {
    public static final CommentResponseCombiner INSTANCE = new CommentResponseCombiner();

    @Override
    public final Object apply(Object first, Object second) {
        // Both casts throw ClassCastException when the arguments have other types.
        CommentResponse commentResponse = (CommentResponse) first;
        Long l = (Long) second;
        int marker = CommentPageListImpl.INIT_MARKER;
        return commentResponse;
    }
}
