/*
 * As an error consumer, ends an Rx error by logging it as a warning under the trace's tag with the
 * trace's formatting, and does not rethrow it.
 */
package folder;

import io.reactivex.functions.Consumer;

import logging.LogTrace;
import logging.Logger2;

/** Traces the error of a folder update step. */
public final class ErrorTraceConsumer implements Consumer<Throwable> {
    public final LogTrace trace;

    public ErrorTraceConsumer(LogTrace trace) {
        this.trace = trace;
    }

    @Override
    public void accept(Throwable error) {
        Logger2.warn(trace.getTag(), trace.formatError(error));
    }
}
