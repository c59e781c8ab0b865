/*
 * Callable that sends a GET to the stored URL with a new OkHttpClient and returns whether the
 * response status was successful; I/O errors propagate to the caller.
 */
package app.evmero.upload;

import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class UrlCheckTask implements Callable {
    public final String url;

    public UrlCheckTask(String str) {
        this.url = str;
    }

    @Override
    public final Object call() throws IOException {
        String str = this.url;
        Request build = new Request.Builder().get().url(str).build();
        try (Response response = new OkHttpClient().newCall(build).execute()) {
            return Boolean.valueOf(response.isSuccessful());
        }
    }
}
