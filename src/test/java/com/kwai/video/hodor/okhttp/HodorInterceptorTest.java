package com.kwai.video.hodor.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Requests pass through the download interceptor; route and url lists match as configured. */
@RunWith(RobolectricTestRunner.class)
public class HodorInterceptorTest {

    @After
    public void reset() {
        HodorInterceptorConfig.sPostEarlyDataRouteWhitelist = null;
        HodorInterceptorConfig.sInterceptorWhitelist = null;
    }

    @Test
    public void requestIsDownloadedThroughTheChain() throws Exception {
        String[] seenCache = new String[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HodorInterceptor("api"))
                .addInterceptor(chain -> {
                    seenCache[0] = chain.request().header("Cache-Control");
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.get("image/png"), new byte[] {1, 2, 3})).build();
                })
                .build();
        Response response = client.newCall(new Request.Builder().url("http://cdn.example.invalid/a.png").build()).execute();
        assertEquals(3, response.body().bytes().length);
        assertEquals("no-cache", seenCache[0]);
    }

    @Test
    public void listsMatchByPrefixOrExactly() {
        HodorInterceptorConfig.setInterceptorWhitelistJson("[\"http://cdn.example.invalid/\"]");
        assertTrue(HodorInterceptorConfig.isInInterceptorWhitelist("http://cdn.example.invalid/a.png"));
        assertFalse(HodorInterceptorConfig.isInInterceptorWhitelist("http://other.invalid/a.png"));
        HodorInterceptorConfig.setPostEarlyDataRouteWhitelistJson("[\"api\"]");
        assertTrue(HodorInterceptorConfig.isInPostEarlyDataRouteWhitelist("api"));
        assertFalse(HodorInterceptorConfig.isInPostEarlyDataRouteWhitelist("api2"));
    }
}
