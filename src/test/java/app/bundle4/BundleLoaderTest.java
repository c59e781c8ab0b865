package app.bundle4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.tachikoma.api.TachikomaBundleApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import appenv.AppEnv;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class BundleLoaderTest {
    static final byte[] BUNDLE = "tk bundle".getBytes();

    HttpServer server;
    final List<Boolean> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/demo.bundle", exchange -> {
            exchange.sendResponseHeaders(200, BUNDLE.length);
            exchange.getResponseBody().write(BUNDLE);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    String info(String md5) {
        return "{\"bundleId\":\"demo\",\"versionCode\":3,\"version\":\"1.0.3\",\"url\":\"http://127.0.0.1:"
                + server.getAddress().getPort() + "/demo.bundle\",\"md5\":\"" + md5 + "\"}";
    }

    static Response response(String body) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/bundle/info").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
    }

    boolean awaitResult() throws InterruptedException {
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return results.get(0);
    }

    @Test
    public void downloadsTheDescribedBundleAndReportsSuccessOnTheMainThread() throws Exception {
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(BUNDLE)));
        new BundleCallback(results::add, "demo").onResponse(null, response(info(md5)));
        assertTrue(awaitResult());
        assertTrue(TachikomaBundleApi.getInstance().bundleManager.queryBundle("demo").blockingGet());
    }

    @Test
    public void aWrongMd5ReportsFailure() throws Exception {
        new BundleCallback(results::add, "demo").onResponse(null, response(info("00000000000000000000000000000000")));
        assertFalse(awaitResult());
    }

    @Test
    public void anUnreadableInfoShowsAToastAndReportsFailure() throws Exception {
        new BundleCallback(results::add, "demo").onResponse(null, response("not a bundle"));
        assertFalse(awaitResult());
        assertEquals("未下载到:【demo】", ShadowToast.getTextOfLatestToast());
    }
}
