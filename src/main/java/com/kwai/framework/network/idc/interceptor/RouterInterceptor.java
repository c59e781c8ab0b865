package com.kwai.framework.network.idc.interceptor;

import com.google.common.base.Predicate;

import java.io.IOException;

import errorcode.ExceptionResult;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import routing.RuntimeConfig;

/**
 * Leaves a host (IDC) that fails: a request that cannot be sent, or an answer the predicate counts as the server's
 * failure, moves the routes that use the request's host on to their next host.
 */
public class RouterInterceptor implements Interceptor {

    private final Predicate<ExceptionResult> switchPredicate;

    public RouterInterceptor(Predicate<ExceptionResult> switchPredicate) {
        this.switchPredicate = switchPredicate;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String host = request.url().host() + ":" + request.url().port();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            RuntimeConfig.getInstance().onHostFailed(host);
            throw e;
        }
        if (!response.isSuccessful() && switchPredicate.apply(ExceptionResult.create(new IOException("HTTP " + response.code()), response.code()))) {
            RuntimeConfig.getInstance().onHostFailed(host);
        }
        return response;
    }
}
