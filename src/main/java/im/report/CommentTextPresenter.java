package im.report;

import io.reactivex.functions.Consumer;
import logging.Logger2;

/** A report that failed to go out is only logged. */
public final class CommentTextPresenter implements Consumer<Throwable> {
    public static final CommentTextPresenter INSTANCE = new CommentTextPresenter();

    @Override
    public void accept(Throwable error) {
        Logger2.logException("ImStatsReporter", error);
    }
}
