package com.velbeno.retrofit.timing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import timing.TimingInfo;
import timing.TimingListener;

/** A wrapped interceptor reports its name, place and time to the call's timing listener. */
public class LoggedInterceptorWrapperTest {

    static class SlowInterceptor implements okhttp3.Interceptor {
        @Override
        public Response intercept(Chain chain) throws java.io.IOException {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create(MediaType.get("text/plain"), "ok")).build();
        }
    }

    @Test
    public void eachWrappedInterceptorIsTimed() throws Exception {
        TimingListener listener = new TimingListener();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new LoggedInterceptorWrapper(new SlowInterceptor(), 3))
                .eventListener(listener)
                .build();
        Response response = client.newCall(new Request.Builder().url("http://example.invalid/a").build()).execute();
        assertEquals(200, response.code());
        response.close();
        assertEquals(1, listener.interceptorTimings.size());
        TimingInfo info = listener.interceptorTimings.get(0);
        assertEquals("SlowInterceptor", info.name);
        assertEquals(3, info.index);
        assertTrue(info.duration >= 20);
    }
}
