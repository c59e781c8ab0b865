/*
 * Consumer that logs only the LogTrace text for a Throwable at warn level; unlike ErrorLogAction,
 * the throwable itself is not handed to the logger.
 */
package app.message.client;

import logging.LogTrace;
import logging.Logger2;

public final class ErrorLogCallback implements io.reactivex.functions.Consumer {
    public final LogTrace logger;

    @Override
    public final void accept(Object value) {
        Logger2.warn(logger.traceError((Throwable) value));
    }

    public ErrorLogCallback(LogTrace logger) {
        this.logger = logger;
    }
}
