package com.velbeno.image.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Runs ahead of the Cronet interceptor; the image requests carry no Cronet parameters of their
 * own, so the request goes on as it is.
 */
public class CronetParameterInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
