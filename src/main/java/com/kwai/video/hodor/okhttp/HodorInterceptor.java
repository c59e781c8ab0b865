/*
 * Plugs into the OkHttp interceptor chain and hands each request to HodorInterceptorImpl. A null
 * request or null URL is passed straight on unchanged. Otherwise two flags are read from
 * HodorInterceptorConfig on every call: whether this interceptor's route type is on the
 * post-early-data whitelist, and whether HTTP caching is on.
 */
package com.kwai.video.hodor.okhttp;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.hodor.okhttp.impl.HodorInterceptorImpl;
import com.kwai.video.hodor.util.Timber;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HodorInterceptor implements Interceptor {

    /**
     * Matched exactly, not by prefix, against the post-early-data route whitelist; the no-argument
     * constructor sets it to "".
     */
    public String mRouteType = "";

    public HodorInterceptor(String routeType) {
        mRouteType = routeType;
    }

    public HodorInterceptor() {
        this("");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Object apply = PatchProxy.applyOneRefs(chain, this, HodorInterceptor.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Response) apply;
        }
        Request request = chain.request();
        if (request == null || request.url() == null) {
            Timber.d("HodorInterceptor", "can't intercept request. request or request.url is null");
            return chain.proceed(request);
        }
        // Read per request, so config changes take effect on the next intercepted call.
        boolean inPostEarlyDataRouteWhiteList = HodorInterceptorConfig.isInPostEarlyDataRouteWhitelist(mRouteType);
        boolean enableHttpCache = HodorInterceptorConfig.isEnableHttpCache();
        return HodorInterceptorImpl.intercept(chain, inPostEarlyDataRouteWhiteList, enableHttpCache);
    }

}
