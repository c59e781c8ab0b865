package com.kwai.video.hodor.okhttp.impl;

import com.kwai.video.hodor.ResponseNetworkInfo;
import com.kwai.video.hodor.okhttp.HodorFinishListener;

import java.io.IOException;
import java.util.UUID;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the Hodor download engine's OkHttp bridge (native engine not here): the request goes on
 * through the rest of the OkHttp chain instead of the engine; without the HTTP cache it is sent with
 * no-cache, and the finish listener gets the response code and url when it completes.
 */
public final class HodorInterceptorImpl {
    private HodorInterceptorImpl() {
    }

    public static Response intercept(Interceptor.Chain chain, boolean inPostEarlyDataRouteWhiteList,
            boolean enableHttpCache) throws IOException {
        Request request = chain.request();
        if (!enableHttpCache) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        HodorFinishListener listener = new HodorFinishListener(UUID.randomUUID().toString(), chain, null);
        ResponseNetworkInfo info = new ResponseNetworkInfo();
        info.url = request.url().toString();
        try {
            Response response = chain.proceed(request);
            info.response_code = response.code();
            info.error_code = response.isSuccessful() ? 0 : response.code();
            return response;
        } catch (IOException e) {
            info.error_msg = String.valueOf(e.getMessage());
            throw e;
        } finally {
            listener.onRequestFinished(info);
        }
    }
}
