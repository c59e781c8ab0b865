package com.velbeno.retrofit.model;

import java.io.IOException;

import okhttp3.Request;

/**
 * A failed API call: the request that failed and the exception underneath.
 */
public class RetrofitException extends IOException {
    public final Request mRequest;
    public final Exception mCause;

    public RetrofitException(Request request, Exception cause) {
        super(cause);
        this.mRequest = request;
        this.mCause = cause;
    }
}
