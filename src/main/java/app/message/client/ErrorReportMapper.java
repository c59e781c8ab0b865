/*
 * Error-to-value mapper that logs the Throwable, using the trace's description of it, and returns
 * a fresh EmptyResult in its place.
 */
package app.message.client;

import response.EmptyResult;

import logging.LogTrace;
import logging.Logger2;

import io.reactivex.functions.Function;

public final class ErrorReportMapper implements Function {
    public final LogTrace logger;

    @Override
    public final Object apply(Object obj) {
        LogTrace logger = this.logger;
        Throwable e = (Throwable) obj;
        Logger2.logError(logger.describe(e), e);
        return new EmptyResult();
    }

    public ErrorReportMapper(LogTrace logger) {
        this.logger = logger;
    }
}
