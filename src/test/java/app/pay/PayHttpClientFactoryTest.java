package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.kwai.framework.model.router.RouteType;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import routing.RouteUrls;
import schedulers.AppSchedulers;
import server.ApiServer;

/** The pay client: the pay route's current host, server failures retried and the failing host left, client errors not. */
@RunWith(RobolectricTestRunner.class)
public class PayHttpClientFactoryTest {

    private final PayHttpClientFactory factory = new PayHttpClientFactory(AppSchedulers.IO);

    @Test
    public void payRequestsGoToThePayRouteAndReachTheServer() throws Exception {
        assertEquals(RouteUrls.getUrl(RouteType.KWAIPAY_SDK), factory.getBaseUrl());
        Response response = factory.createHttpClient()
                .newCall(new Request.Builder().url(factory.getBaseUrl() + "n/pay/none").build()).execute();
        assertEquals(HttpUrl.get(factory.getBaseUrl() + "n/pay/none"), response.request().url().newBuilder().query(null).build());
        assertEquals(200, response.code());
    }

    /** A client whose answers all have the given status; counts the attempts. */
    private OkHttpClient answering(int code, AtomicInteger attempts) {
        OkHttpClient.Builder builder = factory.newClientBuilder(5);
        builder.interceptors().remove(ApiServer.get());
        return builder.addInterceptor(chain -> {
            attempts.incrementAndGet();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code)
                    .message("status").body(ResponseBody.create(null, "")).build();
        }).build();
    }

    @Test
    public void serverFailuresAreRetriedAndMoveThePayRouteOn() throws Exception {
        String before = factory.getBaseUrl();
        AtomicInteger attempts = new AtomicInteger();
        Response response = answering(503, attempts).newCall(new Request.Builder().url(before + "n/pay").build()).execute();
        assertEquals(503, response.code());
        assertEquals(3, attempts.get());
        assertNotEquals(before, factory.getBaseUrl());

        String now = factory.getBaseUrl();
        AtomicInteger clientErrors = new AtomicInteger();
        answering(404, clientErrors).newCall(new Request.Builder().url(now + "n/pay").build()).execute();
        assertEquals(1, clientErrors.get());
        assertEquals(now, factory.getBaseUrl());
    }
}
