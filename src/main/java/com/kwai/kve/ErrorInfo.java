package com.kwai.kve;

/** Outcome of a task: an error code (NO_ERROR when it succeeded) and a message. */
public class ErrorInfo {
    public enum ErrorCode {
        NO_ERROR,
        INVALID_DECODER,
        INVALID_THUMBNAIL_PROVIDER,
        INVALID_MEDIAASSET,
        INVALID_HANDLE,
        ANALYSIS_UNFINISHED
    }

    public final ErrorCode mCode;
    public final String mMessage;

    public ErrorInfo() {
        this(ErrorCode.NO_ERROR, "");
    }

    public ErrorInfo(ErrorCode code, String message) {
        mCode = code;
        mMessage = message;
    }

    public ErrorCode getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
