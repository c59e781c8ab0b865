package httpclient;

import java.util.concurrent.TimeUnit;

import appenv.AppEnv;
import okhttp3.OkHttpClient;
import server.ApiServer;

/**
 * Builders of plain clients: no common parameters or headers are added; the app's servers answer
 * them as they answer every client.
 */
public final class OkHttpClientBuilders {

    private static final int TIMEOUT_S = 15;

    private OkHttpClientBuilders() {
    }

    public static OkHttpClient.Builder newBuilder(AppEnv env) {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_S, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_S, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_S, TimeUnit.SECONDS)
                .addInterceptor(ApiServer.get());
    }
}
