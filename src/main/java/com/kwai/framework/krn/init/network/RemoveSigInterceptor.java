package com.kwai.framework.krn.init.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/** For clients that send unsigned: takes the signature parameters out of the request's query. */
public class RemoveSigInterceptor implements Interceptor {
    static final String[] SIGNATURE_PARAMS = {"sig", "__NS_sig3", "__clientSign"};

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl.Builder url = chain.request().url().newBuilder();
        for (String name : SIGNATURE_PARAMS) {
            url.removeAllQueryParameters(name);
        }
        return chain.proceed(chain.request().newBuilder().url(url.build()).build());
    }
}
