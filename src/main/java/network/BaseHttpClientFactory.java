package network;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import http.HeaderProvider;
import io.reactivex.Scheduler;
import listener.EventListenerRegistry;
import okhttp3.ConnectionPool;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ApiServer;

/**
 * RetrofitConfig of one route: base URL, a client that sends the route's headers and common parameters, and the
 * scheduler its calls run on. Subclasses pick the headers, parameters, timeout and base URL.
 */
public class BaseHttpClientFactory implements RetrofitConfig {

    public static final int DEFAULT_TIMEOUT_S = 15;

    public final RouteType routeType;
    public final Scheduler scheduler;

    public BaseHttpClientFactory(RouteType routeType, Scheduler scheduler) {
        this.routeType = routeType;
        this.scheduler = scheduler;
    }

    @Override
    public String getBaseUrl() {
        return ApiServer.baseUrl(routeType.name());
    }

    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }

    @Override
    public OkHttpClient createHttpClient() {
        return createClientBuilder(DEFAULT_TIMEOUT_S).build();
    }

    public HeaderProvider createHeaderProvider() {
        return null;
    }

    public RetrofitConfig.ParamsInterceptor createParamsInterceptor() {
        return new passport.PassportParamsInterceptor();
    }

    /** A client with the timeout, the header provider's headers and the parameters interceptor; the server answers it. */
    public OkHttpClient.Builder createClientBuilder(int timeoutSeconds) {
        return createOkHttpClientBuilderWithInterceptors(Collections.emptyList(), timeoutSeconds);
    }

    /** The registered metrics listeners of each call. */
    public EventListener.Factory getEventListenerFactory() {
        return EventListenerRegistry.factory();
    }

    /** As createClientBuilder, with the given interceptors after the parameters interceptor. */
    public OkHttpClient.Builder createOkHttpClientBuilderWithInterceptors(List<Interceptor> interceptors, int timeoutSeconds) {
        OkHttpClient.Builder builder = createBasicOkhttpClientBuilder(timeoutSeconds);
        configureBuilder(builder);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return applyRoute(builder.eventListenerFactory(getEventListenerFactory()), routeType.name());
    }

    /** As createOkHttpClientBuilderWithInterceptors with the default timeout, keeping at most poolSize idle connections. */
    public OkHttpClient.Builder createBuilderWithInterceptors(List<Interceptor> interceptors, int poolSize) {
        return createOkHttpClientBuilderWithInterceptors(interceptors, DEFAULT_TIMEOUT_S)
                .connectionPool(new ConnectionPool(poolSize, 5, TimeUnit.MINUTES));
    }

    /** A builder with only the timeouts; applyCommonConfig adds the rest. */
    public OkHttpClient.Builder createBasicOkhttpClientBuilder(int timeoutSeconds) {
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
    }

    /** Adds what every client of the route has after the builder's own interceptors: headers, parameters, listeners, the server. */
    public void applyCommonConfig(OkHttpClient.Builder builder) {
        configureBuilder(builder);
        applyRoute(builder.eventListenerFactory(getEventListenerFactory()), routeType.name());
    }

    /** Marks each request of the client with its tag (a String tag of the request), ahead of all other interceptors. */
    public void applyClientTag(OkHttpClient.Builder builder, String tag) {
        builder.interceptors().add(0, chain -> chain.proceed(chain.request().newBuilder().tag(String.class, tag).build()));
    }

    /** Adds the header provider's headers and the parameters interceptor. */
    public void configureBuilder(OkHttpClient.Builder builder) {
        HeaderProvider headers = createHeaderProvider();
        if (headers != null) {
            builder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
                    request.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
                }
                return chain.proceed(request.build());
            });
        }
        RetrofitConfig.ParamsInterceptor params = createParamsInterceptor();
        if (params != null) {
            builder.addInterceptor(params);
        }
    }

    /** Sends the client's calls to the server of the named route (it answers them, so it comes last). */
    public OkHttpClient.Builder applyRoute(OkHttpClient.Builder builder, String routeName) {
        return builder.addInterceptor(ApiServer.get());
    }
}
