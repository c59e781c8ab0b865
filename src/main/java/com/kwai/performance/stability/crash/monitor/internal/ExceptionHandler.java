package com.kwai.performance.stability.crash.monitor.internal;

/** Kinds of exceptions that the crash monitor records. */
public final class ExceptionHandler {
    public enum ExceptionType {
        FAKE_EXCEPTION,
        FAKE_EXCEPTION_RANDOM
    }
}
