package httpclient;

import com.kwai.framework.model.router.RouteType;

import io.reactivex.Scheduler;
import network.BaseHttpClientFactory;
import okhttp3.OkHttpClient;
import server.ApiServer;

/**
 * Client set-up of a module that picks its own base URL and adds interceptors in newClientBuilder; the server
 * interceptor stays last, after the module's own.
 */
public class HttpClientFactory extends BaseHttpClientFactory {

    public HttpClientFactory(Scheduler scheduler) {
        super(RouteType.API, scheduler);
    }

    public OkHttpClient.Builder newClientBuilder(int timeoutInSeconds) {
        return createClientBuilder(timeoutInSeconds);
    }

    @Override
    public OkHttpClient createHttpClient() {
        OkHttpClient.Builder builder = newClientBuilder(DEFAULT_TIMEOUT_S);
        builder.interceptors().remove(ApiServer.get());
        return builder.addInterceptor(ApiServer.get()).build();
    }
}
