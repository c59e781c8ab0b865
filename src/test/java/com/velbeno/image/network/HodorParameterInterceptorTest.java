package com.velbeno.image.network;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class HodorParameterInterceptorTest {

    @Test
    public void everyImageRequestGetsTheNextRequestId() throws Exception {
        List<String> ids = new ArrayList<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ConvertToIOExceptionInterceptor())
                .addInterceptor(new HodorParameterInterceptor())
                .addInterceptor(chain -> {
                    ids.add(chain.request().header("x-talvenix-request-id"));
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("image/png"), new byte[0])).build();
                })
                .build();
        Request request = new Request.Builder().url("http://localhost/a.png").build();
        client.newCall(request).execute().close();
        client.newCall(request).execute().close();
        assertEquals(List.of("img_1", "img_2"), ids);
    }
}
