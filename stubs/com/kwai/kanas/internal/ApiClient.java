/*
 * Posts a protobuf body via OkHttp through the ApiServer interceptor; given params, it sets their
 * non-null headers and adds the query params and sig from sign to the URL, parses a 2xx JSON reply
 * with Gson, and reports any exception to onFailure.
 */
package com.kwai.kanas.internal;

import android.util.Log;

import com.google.gson.Gson;
import com.google.protobuf.nano.MessageNano;

import httpparams.BaseHeaderParams;
import network.ResponseCallback;
import server.ApiServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for the Kanas log SDK's API client: it posts a protobuf body with the given header
 * params and their signature, through the app's API server stand-in, and reads the JSON answer.
 */
public final class ApiClient {
    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiServer.get()).build();
    private final Gson gson = new Gson();

    public <T> void post(String url, MessageNano body, BaseHeaderParams params, Class<T> type, ResponseCallback<T> callback) {
        try {
            Request.Builder builder = new Request.Builder().url(url)
                    .post(RequestBody.create(PROTOBUF, MessageNano.toByteArray(body)));
            if (params != null) {
                for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        builder.header(header.getKey(), header.getValue());
                    }
                }
                Request request = builder.build();
                Map<String, String> query = new LinkedHashMap<>();
                String sig = params.sign(request, query, new LinkedHashMap<>());
                HttpUrl.Builder signedUrl = request.url().newBuilder();
                for (Map.Entry<String, String> param : query.entrySet()) {
                    signedUrl.setQueryParameter(param.getKey(), param.getValue());
                }
                builder.url(signedUrl.setQueryParameter("sig", sig).build());
            }
            try (Response response = client.newCall(builder.build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new java.io.IOException("log upload failed: " + response.code());
                }
                callback.onSuccess(gson.fromJson(response.body().string(), type));
            }
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    public void logError(Throwable error) {
        Log.e("Kanas", "log api failed", error);
    }
}
