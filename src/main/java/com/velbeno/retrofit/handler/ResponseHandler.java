package com.velbeno.retrofit.handler;

import response.ApiResponse;

/** Checks an API answer before its body is used; a failed answer throws. */
public interface ResponseHandler {
    void handle(ApiResponse<?> response) throws Exception;
}
