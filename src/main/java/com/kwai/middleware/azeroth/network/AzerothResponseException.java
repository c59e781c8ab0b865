package com.kwai.middleware.azeroth.network;

import java.io.IOException;

/** A request the server answered with a result other than success (1). */
public class AzerothResponseException extends IOException {
    public final int mErrorCode;

    public AzerothResponseException(int errorCode, String message) {
        super(message);
        this.mErrorCode = errorCode;
    }
}
