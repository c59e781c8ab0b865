/*
 * Logs a Throwable, using the trace's description of it, and replaces it with a new EmptyResult,
 * the same as ErrorReportMapper does.
 */
package app.message.client;

import response.EmptyResult;

import logging.LogTrace;
import logging.Logger2;

import io.reactivex.functions.Function;

public final class ThrowableLogMapper implements Function {
    public final LogTrace logger;

    @Override
    public final Object apply(Object obj) {
        LogTrace logger = this.logger;
        Throwable e = (Throwable) obj;
        Logger2.logError(logger.describe(e), e);
        return new EmptyResult();
    }

    public ThrowableLogMapper(LogTrace logger) {
        this.logger = logger;
    }
}
