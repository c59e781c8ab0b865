package com.kwai.framework.krn.init.network;

import java.io.IOException;

import krn.net.NetworkTimingListener;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * First interceptor of the React Native pages' client: tags each request with the timing state
 * its NetworkTimingListener fills.
 */
public class KrnNetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(NetworkTimingListener.attachRequestState(chain.request()));
    }
}
