package com.kwai.middleware.azeroth.network;

import java.io.IOException;

/** A middleware request the server answered with a result other than success (1): its code and message. */
public class AzerothResponseException extends IOException {
    public final int mErrorCode;
    public final String mErrorMessage;

    public AzerothResponseException(int errorCode, String errorMessage) {
        super(errorMessage);
        mErrorCode = errorCode;
        mErrorMessage = errorMessage;
    }
}
