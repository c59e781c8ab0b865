package com.velbeno.gateway.pay.debug;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Debug hook of the pay gateway; this build has no debug settings, so requests pass unchanged. */
public class GatewayPayDebugInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
