/*
 * Consumer that logs a Throwable at error level with the LogTrace text, passing the throwable too
 * so its stack trace is kept.
 */
package app.message.client;

import logging.LogTrace;
import logging.Logger2;

public final class ErrorLogAction implements io.reactivex.functions.Consumer {
    public final LogTrace logger;

    @Override
    public final void accept(Object value) {
        LogTrace logger = this.logger;
        Throwable error = (Throwable) value;
        Logger2.error(logger.traceError(error), error);
    }

    public ErrorLogAction(LogTrace logger) {
        this.logger = logger;
    }
}
