package com.kwai.middleware.azeroth.network;

import java.io.IOException;

import okhttp3.Request;

/** A middleware API call that failed, with the request that was sent (null when none was built). */
public class AzerothApiException extends IOException {
    public final Request mRequest;

    public AzerothApiException(Request request, String message, Throwable cause) {
        super(message, cause);
        mRequest = request;
    }
}
