package com.kwai.components.social.util.network;

import java.io.IOException;
import java.util.List;

import app.refer.ReferHelper;
import app.refer.ReferInfo;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the refer info (the request path and the page it was sent from) to each social request as the "refer"
 * header, except for paths on the refer black list.
 */
public class NetworkTraceInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String path = request.url().encodedPath();
        List<String> blackList = ReferHelper.getBlackList();
        if (blackList != null && blackList.contains(path)) {
            return chain.proceed(request);
        }
        ReferInfo referInfo = ReferHelper.buildReferInfo(path);
        if (referInfo == null || referInfo.referInfo == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("refer", referInfo.referInfo).build());
    }
}
