package app.evmero.upload;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlCheckTaskTest {

    @Test
    public void logUrlCountsAsReachableOnlyForA2xxAnswer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            int code = exchange.getRequestURI().getPath().equals("/rest/log") ? 204 : 404;
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals(Boolean.TRUE, new UrlCheckTask(base + "/rest/log").call());
            assertEquals(Boolean.FALSE, new UrlCheckTask(base + "/missing").call());
        } finally {
            server.stop(0);
        }
    }
}
