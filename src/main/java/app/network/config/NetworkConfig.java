/*
 * Provides the API host and an OkHttpClient for API calls, both taken from one RouteUrlProvider
 * built for RouteType.PUSH. getHttpClient builds a fresh requester configuration and client on
 * every call, so a caller that wants one shared client must keep the result itself.
 */
package app.network.config;

import app.net.SignedHeaderProvider;
import app.net.RouteUrlProvider;
import app.media.config.ApiClientProvider;
import app.params.DefaultParams;

import com.kwai.framework.model.router.RouteType;
import com.kwai.middleware.azeroth.network.AzerothApiRequester;
import com.velbeno.retrofit.RetrofitFactory;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import route.RouteRegistry;
import service.ServiceLocator;

/**
 * App通用的网络配置类
 */
public final class NetworkConfig implements ApiClientProvider {
    public NetworkConfig() {
    }

    /**
     * Shared by both methods, so the host that is reported and the client's routing come from the
     * same router.
     */
    public final RouteUrlProvider apiRouter = new RouteUrlProvider(RouteType.PUSH);

    @Override
    public String getApiHost() {
        String host = apiRouter.getHost();
        Intrinsics.checkNotNullExpressionValue(host, "apiRouter.host");
        return host;
    }

    @Override
    public OkHttpClient getHttpClient() {
        AzerothApiRequester.RequestConfig builder = AzerothApiRequester.newBuilder("Kuaiwake");
        builder.setRouter(apiRouter);
        SignedHeaderProvider signedHeaderProvider;
        // Signing parameters come from a new DefaultParams when the Retrofit factory reports
        // enabled, otherwise from the RouteRegistry fetched from the service locator.
        if (RetrofitFactory.getInstance().isEnabled()) {
            signedHeaderProvider = new SignedHeaderProvider(new DefaultParams());
        } else {
            RouteRegistry routeRegistry = (RouteRegistry) ServiceLocator.get(-1961311520);
            signedHeaderProvider = new SignedHeaderProvider(routeRegistry.getParams());
        }
        builder.setSignedHeaderProvider(signedHeaderProvider);
        builder.setMaxRetryCount(3);

        OkHttpClient client = builder.newHttpClientBuilder().build();

        Intrinsics.checkNotNullExpressionValue(client, "AzerothApiRequester.newB\u2026HttpClientBuilder.build()");
        return client;
    }
}
