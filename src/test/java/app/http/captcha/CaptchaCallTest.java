package app.http.captcha;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public class CaptchaCallTest {

    interface Api {
        @FormUrlEncoded
        @POST("verify")
        Call<ResponseBody> verify(@Field("phone") String phone, @Field("code") String code);
    }

    @Test
    public void executeAddsTokenAndOverridesFormFields() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/verify", exchange -> {
            byte[] body = (exchange.getRequestURI().getQuery() + "|"
                    + new String(exchange.getRequestBody().readAllBytes())).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Api api = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .build().create(Api.class);
            CaptchaCall<ResponseBody> call = new CaptchaCall<>(api.verify("123", "old"));
            call.addQueryParam("scene", "login");
            call.addBodyParam("code", "new");
            call.setCaptchaToken("tok");
            assertEquals("scene=login|phone=123&code=new&captcha_token=tok",
                    call.execute().body().string());
        } finally {
            server.stop(0);
        }
    }
}
