/*
 * Consumer that logs a fixed debug line when a retry deletion emits its EmptyResult; the result
 * itself is not inspected.
 */
package app.message.client;

import response.EmptyResult;
import logging.LogTrace;
import logging.Logger2;

public final class RetryDeleteLogger implements io.reactivex.functions.Consumer {
    public final LogTrace logger;

    @Override
    public final void accept(Object value) {
        LogTrace logger = this.logger;
        EmptyResult result = (EmptyResult) value;
        Logger2.debug(logger.traceMessage("retry deleting messages successs"));
    }

    public RetryDeleteLogger(LogTrace logger) {
        this.logger = logger;
    }
}
