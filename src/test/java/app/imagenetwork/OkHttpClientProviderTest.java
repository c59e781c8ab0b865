package app.imagenetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.velbeno.image.network.ImageEventListenerFactory;
import com.velbeno.image.network.ImageHttpConfig;
import com.velbeno.image.network.NetworkRequestInfo;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OkHttpClientProviderTest {
    private HttpServer server;
    private String url;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/img", exchange -> {
            String cookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            byte[] body = cookie.getBytes();
            exchange.getResponseHeaders().add("Content-Type", "image/webp");
            exchange.getResponseHeaders().add("X-Ks-Request-ID", "r1");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/img";
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void buildsOneClientThatSendsTheStoresCookies() throws Exception {
        HttpUrl httpUrl = HttpUrl.get(url);
        CookieStore store = new CookieStore() {
            @Override
            public boolean hasCookie(String name) {
                return name.equals(httpUrl.host());
            }

            @Override
            public List<Cookie> loadCookies(String name) {
                return Collections.singletonList(Cookie.parse(httpUrl, "sid=42"));
            }
        };
        Set<CookieStore> stores = new HashSet<>(Collections.singleton(store));
        ImageHttpConfig config = new ImageHttpConfig(new OkHttpClient.Builder(), stores);
        config.connectTimeoutMs = 1234;
        OkHttpClientProvider provider = new OkHttpClientProvider(config, true);
        OkHttpClient client = provider.get();
        assertSame(client, provider.get());
        assertEquals(1234, client.connectTimeoutMillis());
        assertSame(ImageEventListenerFactory.INSTANCE, client.eventListenerFactory());
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("sid=42", response.body().string());
        }
    }

    @Test
    public void metricsListenerRecordsTheCall() throws Exception {
        NetworkRequestInfo info = new NetworkRequestInfo();
        OkHttpClient client = new OkHttpClient.Builder().eventListener(new NetworkMetricsListener(info)).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            response.body().string();
        }
        assertEquals(200, info.mHttpCode);
        assertEquals("r1", info.mRequestId);
        assertEquals("image", info.mContentType);
        assertEquals("webp", info.mContentSubType);
        assertEquals("127.0.0.1", info.mRemoteIp);
        assertEquals("success", info.mStatus);
        assertTrue(info.mNetworkCost >= 0);
    }
}
