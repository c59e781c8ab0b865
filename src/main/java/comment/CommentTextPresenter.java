package comment;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches a URL with a plain GET and answers the response body as text. */
public final class CommentTextPresenter {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private CommentTextPresenter() {
    }

    public static String fetch(String url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body() == null ? "" : response.body().string();
        }
    }
}
