/*
 * request checks the script's parameters, builds an OkHttp request and enqueues it on the client
 * made at construction. The request is a POST with a JSON body when method says so, and a GET
 * otherwise. A bad url, a network failure, a non-2xx status and an unreadable body all end in
 * fail. fail and the success path both post to the shared main-thread Handler, so the script
 * callbacks run on the main thread.
 */
package com.kuaishou.commercial.tach.rtx;

import android.os.Handler;
import android.os.Looper;

import com.kwai.framework.model.router.RouteType;
import com.tkruntime.v8.V8Function;
import com.tkruntime.v8.V8Object;

import java.io.IOException;

import event.EventWrapper;
import network.BaseHttpClientFactory;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import schedulers.AppSchedulers;

/**
 * The RTX runtime's "request" bridge: sends the script's request ("url", "method", "body") through
 * the app's ad route client and calls back on the main thread with the answer's text, or with the
 * failure's message.
 */
public class RTXNetwork {

    /**
     * Content type of POST bodies.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final EventWrapper event;
    public final OkHttpClient client = new BaseHttpClientFactory(RouteType.AD, AppSchedulers.NETWORK).createHttpClient();
    /**
     * OkHttp calls back on its own threads, so each script callback is posted through this
     * main-looper handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public RTXNetwork(EventWrapper event) {
        this.event = event;
    }

    public void request(V8Object params, final V8Function success, final V8Function failure) {
        // A null params object counts as a missing url.
        String url = params == null ? null : params.getString("url");
        if (url == null || url.isEmpty()) {
            fail(failure, "url is empty");
            return;
        }
        // method and body may be null; a null or non-POST method keeps the builder's default GET,
        // and the body is then not sent.
        String method = params.getString("method");
        String body = params.getString("body");
        Request.Builder request;
        try {
            // url() throws IllegalArgumentException for a string OkHttp cannot parse as an http or
            // https URL; that is reported to failure.
            request = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            fail(failure, e.getMessage());
            return;
        }
        if ("POST".equalsIgnoreCase(method)) {
            // The match ignores case; a null body posts an empty body, e.g. {"method":"post"} with
            // no body sends zero bytes.
            request.post(RequestBody.create(JSON, body == null ? "" : body));
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(failure, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every path; the text is read here, on
                // OkHttp's thread, before the main-thread post.
                try (ResponseBody responseBody = response.body()) {
                    String text = responseBody == null ? "" : responseBody.string();
                    // Only 2xx codes count as success; otherwise the body is dropped and failure
                    // gets e.g. "HTTP 404".
                    if (response.isSuccessful()) {
                        main.post(() -> {
                            if (success != null) {
                                success.call(null, text);
                            }
                        });
                    } else {
                        fail(failure, "HTTP " + response.code());
                    }
                } catch (IOException e) {
                    fail(failure, e.getMessage());
                }
            }
        });
    }

    /**
     * A null failure callback drops the message; the check runs inside the posted task.
     */
    private void fail(V8Function failure, String message) {
        main.post(() -> {
            if (failure != null) {
                failure.call(null, message);
            }
        });
    }
}
