/*
 * Function that takes a Long time, sets the page's firstRequestBlocked flag to false, logs the
 * time and returns it unchanged, so a stream keeps its values.
 */
package comment.pagelist;

import logging.Logger;

import io.reactivex.functions.Function;

/**
 * Clears the first-request block and logs the elapsed time.
 */
public final class FirstRequestLogger implements Function {
    public final CommentPageListImpl page;

    @Override
    public final Object apply(Object value) {
        CommentPageListImpl page = this.page;
        Long time = (Long) value;
        // This runs on every value that passes through, not only the first.
        page.firstRequestBlocked = false;
        Logger.getInstance().log("CommentPageListImpl", "commentFirstRequestBlockObservable  time:" + time);
        return time;
    }

    public FirstRequestLogger(CommentPageListImpl page) {
        this.page = page;
    }
}
