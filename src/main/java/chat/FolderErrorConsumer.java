/*
 * RxJava error consumer that logs each failure as formatted by the trace it was given.
 */
package chat;

import io.reactivex.functions.Consumer;

import logging.LogTrace;
import logging.Logger2;

/** Logs a failed folder update after conversations changed. */
public final class FolderErrorConsumer implements Consumer<Throwable> {
    public final LogTrace trace;

    public FolderErrorConsumer(LogTrace trace) {
        this.trace = trace;
    }

    @Override
    public void accept(Throwable error) {
        Logger2.error(trace.formatError(error));
    }
}
