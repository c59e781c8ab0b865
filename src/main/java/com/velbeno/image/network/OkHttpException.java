package com.velbeno.image.network;

import java.io.IOException;

import okhttp3.Response;

/** An image fetch answered with an unsuccessful HTTP status; code() is that status. */
public class OkHttpException extends IOException {
    private final int code;

    public OkHttpException(Response response) {
        super("HTTP " + response.code() + " " + response.request().url());
        this.code = response.code();
    }

    public int code() {
        return code;
    }
}
