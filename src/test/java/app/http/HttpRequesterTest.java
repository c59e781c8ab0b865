package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import preload.ErrorInfo;
import preload.PreloadListener;
import preload.PreloadResult;

@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {
    private HttpServer server;
    private String base;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery())
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    private static PreloadListener into(AtomicReference<Object> result) {
        return new PreloadListener() {
            @Override
            public void onSuccess(PreloadResult response) {
                result.set(response.body);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                result.set(errorInfo == null ? "no info" : errorInfo);
            }
        };
    }

    @Test
    public void getSendsQueryAndDeliversBodyOnMainThread() throws Exception {
        HttpRequester requester = new HttpRequester();
        requester.setBaseUrl(base);
        requester.setPath("/echo?x=1");
        requester.setTimeout(3000);
        requester.setQueryParams(Collections.singletonMap("a", "2"));
        AtomicReference<Object> result = new AtomicReference<>();
        requester.get(into(result));
        assertEquals("GET x=1&a=2\n", await(result));
    }

    @Test
    public void postToMissingPageAndBadUrlReportErrors() throws Exception {
        HttpRequester requester = new HttpRequester();
        requester.setBaseUrl(base + "/missing");
        AtomicReference<Object> result = new AtomicReference<>();
        requester.post(into(result));
        assertEquals("no info", await(result));

        requester.setBaseUrl("nope://host");
        result.set(null);
        requester.get(into(result));
        assertEquals("Exception", ((ErrorInfo) await(result)).type);
    }

    @Test
    public void otherMethodsAreIgnoredAndNullParamsGiveNoQuery() {
        HttpRequester requester = new HttpRequester();
        assertEquals("", requester.buildQueryString(null));
        AtomicReference<Object> result = new AtomicReference<>();
        requester.send(base + "/echo", "PUT", 100, null, null, into(result));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(result.get());
    }
}
