package com.kwai.middleware.azeroth.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Map;

import appenv.AppEnv;
import httpclient.OkHttpClientBuilders;
import network.ResponseCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The middleware's client for the server's /rest/zt/ endpoints: posts the parameters as a form to
 * the config's host and hands the answer's "data" to the callback, parsed as the asked type (a
 * String type gets the data's JSON text). A result other than 1 is a failure. The callback runs on
 * the client's network thread.
 */
public final class NetworkClient {
    private static final OkHttpClient HTTP = OkHttpClientBuilders.newBuilder(AppEnv.get()).build();
    private static final Gson GSON = new Gson();

    public final RequestConfig config;

    public NetworkClient(RequestConfig config) {
        this.config = config;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void send(String path, Map<String, Object> params, Class<?> type, ResponseCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        Request request = new Request.Builder()
                .url((config.https ? "https://" : "http://") + config.host + path)
                .post(form.build())
                .build();
        call(request, type, callback);
    }

    /** Asks path with a GET, the parameters (may be null) in the query; answered as send answers. */
    @SuppressWarnings("rawtypes")
    public void get(String path, Map<String, Object> params, Class<?> type, ResponseCallback callback) {
        okhttp3.HttpUrl.Builder url = okhttp3.HttpUrl.get((config.https ? "https://" : "http://") + config.host + path).newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        call(new Request.Builder().url(url.build()).get().build(), type, callback);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void call(Request request, Class<?> type, ResponseCallback callback) {
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                    int code = answer.has("result") ? answer.get("result").getAsInt() : 0;
                    if (code != 1) {
                        String message = answer.has("error_msg") ? answer.get("error_msg").getAsString() : "request failed";
                        throw new AzerothResponseException(code, message);
                    }
                    JsonElement data = answer.get("data");
                    result = type == String.class ? (data == null ? null : data.toString()) : GSON.fromJson(data, type);
                } catch (Exception e) {
                    callback.onFailure(e);
                    return;
                } finally {
                    response.close();
                }
                callback.onSuccess(result);
            }
        });
    }

    /** Where a client sends: the host ("name:port") and whether it takes https. */
    public static final class RequestConfig {
        public final String host;
        public final boolean https;

        public RequestConfig(String host, boolean https) {
            this.host = host;
            this.https = https;
        }
    }
}
