package app.net;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.router.RouteType;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import routing.RuntimeConfig;
import server.ApiServer;

/** Host failover of a route: requests go to the route's current host, a failed answer moves the route on. */
@RunWith(RobolectricTestRunner.class)
public class RouteUrlInterceptorTest {

    @Test
    public void requestsGoToTheCurrentHostAndAFailureSwitchesHosts() throws Exception {
        RuntimeConfig config = RuntimeConfig.getInstance();
        // the app's failed requests may have moved the route on before: start from its first host
        if (config.getCurrentHost(RouteType.PUSH.mName).mHost.equals("localhost:8080")) {
            config.switchHost(RouteType.PUSH.mName, config.getCurrentHost(RouteType.PUSH.mName));
        }
        RouteUrlInterceptor interceptor = new RouteUrlInterceptor(RouteType.PUSH);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).addInterceptor(ApiServer.get()).build();
        Request request = new Request.Builder().url("http://example.invalid/n/any").build();
        assertEquals(80, client.newCall(request).execute().request().url().port());

        Response failed = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(503).message("down").build();
        interceptor.onResponse(failed);
        assertEquals("http://localhost:8080", interceptor.getBaseUrl(request));
        assertEquals(8080, client.newCall(request).execute().request().url().port());
        interceptor.onResponse(failed); // the route goes back to its first host for the others
    }

    @Test
    public void aFailureOfAHostAlreadyLeftIsIgnoredAndTheListWraps() {
        RouteUrlProvider provider = new RouteUrlProvider(RouteType.KINSIGHT);
        RuntimeConfig config = RuntimeConfig.getInstance();
        String first = provider.getBaseUrl();
        routingmodel.RouteHost old = config.getCurrentHost(RouteType.KINSIGHT.mName);

        provider.onRequestFailed();
        String second = provider.getBaseUrl();
        config.switchHost(RouteType.KINSIGHT.mName, old);
        assertEquals(second, provider.getBaseUrl());

        provider.onRequestFailed();
        assertEquals(first, provider.getBaseUrl());
    }
}
