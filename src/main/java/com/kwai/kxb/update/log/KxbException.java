package com.kwai.kxb.update.log;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A failure of the script-bundle framework, with the kind of failure it is. */
public class KxbException extends RuntimeException {
    public final String errorType;
    private Object rawResponse;

    public KxbException(String errorType, String message, Throwable cause) {
        super(message, cause);
        this.errorType = errorType;
    }

    /** Defaults bridge: bit 1 of mask leaves the error type unset ("UNKNOWN"), bit 4 the cause. */
    public KxbException(String errorType, String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "UNKNOWN" : errorType, message, (mask & 4) != 0 ? null : cause);
    }

    /** The kind of failure (a KxbExceptionCode). */
    public String getCode() {
        return errorType;
    }

    /** The server answer the failure came with, kept for the failure report. */
    public void setRawResponse(Object rawResponse) {
        this.rawResponse = rawResponse;
    }

    public Object getRawResponse() {
        return rawResponse;
    }
}
