package app.network.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The push route's client: signed requests go to the route's current host; a failing call is retried (up to 3 times), each failure moving the route to its next host. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConfigTest {

    @Test
    public void signedRequestsFollowTheRouteAndFailuresSwitchHosts() throws Exception {
        NetworkConfig config = new NetworkConfig();
        String host = config.getApiHost();
        List<Request> sent = new ArrayList<>();
        OkHttpClient.Builder builder = config.getHttpClient().newBuilder();
        builder.interceptors().add(1, chain -> {
            sent.add(chain.request());
            if (sent.size() <= 2) {
                return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(503).message("down")
                        .body(ResponseBody.create(null, "")).build();
            }
            return chain.proceed(chain.request());
        });

        Response response = builder.build().newCall(new Request.Builder().url("http://example.invalid/rest/none").build()).execute();

        assertEquals(200, response.code());
        assertEquals(3, sent.size());
        assertEquals(host, sent.get(0).url().host() + ":" + sent.get(0).url().port());
        assertNotEquals(sent.get(0).url().port(), sent.get(1).url().port());
        assertEquals(sent.get(0).url().port(), sent.get(2).url().port());
        assertNotNull(sent.get(0).url().queryParameter("sig"));
        assertEquals(host, config.getApiHost());
    }
}
