package com.kwai.middleware.azeroth.network;

/** A middleware request the server answered with an error result: its code and message. */
public class AzerothResponseException extends Exception {
    public final int mErrorCode;
    public final String mErrorMessage;

    public AzerothResponseException(int errorCode, String errorMessage) {
        super(errorCode + ": " + errorMessage);
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }
}
