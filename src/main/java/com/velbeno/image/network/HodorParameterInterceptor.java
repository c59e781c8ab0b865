/*
 * OkHttp interceptor that tags each outgoing image request with a request-id header whose value is
 * "img_" plus a counter, then sends the rebuilt request down the chain.
 */
package com.velbeno.image.network;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HodorParameterInterceptor implements Interceptor {

    /**
     * Atomic, so concurrent requests get distinct ids; the counter is per instance and the first
     * request gets "img_1".
     */
    public final AtomicInteger requestIdCounter = new AtomicInteger();
    public final String requestIdHeader = "x-talvenix-request-id";

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Object apply = PatchProxy.applyOneRefs(chain, this, HodorParameterInterceptor.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Response) apply;
        }
        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        // addHeader appends rather than replaces, so an existing header of the same name is kept
        // alongside.
        newBuilder.addHeader(requestIdHeader, "img_" + requestIdCounter.incrementAndGet());
        return chain.proceed(newBuilder.build());
    }
}
