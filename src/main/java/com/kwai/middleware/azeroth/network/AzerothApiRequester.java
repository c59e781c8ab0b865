/*
 * Builds configured OkHttp clients for the middleware's calls. newBuilder gives a RequestConfig,
 * and its setters fill in the router, the header provider and the retry count.
 * newHttpClientBuilder returns a builder whose first interceptor loops over attempts and rewrites
 * each one through prepare. The fields are read each time a request runs, not when the builder is
 * made, so a later setter call changes clients already built. The ApiServer interceptor sits
 * inside that loop, so every attempt passes through it.
 */
package com.kwai.middleware.azeroth.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import netapi.ParamsProcessor;
import netapi.ProcessorResult;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ApiServer;

/**
 * The middleware's API requester for one SDK: its client sends each request to the router's current host with the
 * signed-header provider's headers and parameters, tells the router of failures and retries up to the set count.
 */
public final class AzerothApiRequester {
    private AzerothApiRequester() {
    }

    public static RequestConfig newBuilder(String sdkName) {
        return new RequestConfig(sdkName);
    }

    public static final class RequestConfig {
        public final String sdkName;
        public ProcessorResult router;
        public ParamsProcessor signedHeaderProvider;
        public int maxRetryCount;

        RequestConfig(String sdkName) {
            this.sdkName = sdkName;
        }

        public RequestConfig setRouter(ProcessorResult router) {
            this.router = router;
            return this;
        }

        public RequestConfig setSignedHeaderProvider(ParamsProcessor provider) {
            this.signedHeaderProvider = provider;
            return this;
        }

        public RequestConfig setMaxRetryCount(int count) {
            this.maxRetryCount = count;
            return this;
        }

        public OkHttpClient.Builder newHttpClientBuilder() {
            return new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // attempt counts from 0, and the last try is the one where attempt reaches
                        // maxRetryCount, so there are at most maxRetryCount + 1 tries: 2 gives 3
                        // tries, and 0 or a negative count gives one.
                        IOException failure = null;
                        for (int attempt = 0; ; attempt++) {
                            boolean last = attempt >= maxRetryCount;
                            try {
                                Response response = chain.proceed(prepare(chain.request()));
                                // A failed answer on the last try goes back to the caller as it
                                // is, after the router is told.
                                if (response.isSuccessful() || last) {
                                    if (!response.isSuccessful() && router != null) {
                                        router.onRequestFailed();
                                    }
                                    return response;
                                }
                                // The failed answer is closed before the next proceed, to release
                                // its body.
                                response.close();
                            } catch (IOException e) {
                                failure = e;
                                if (last) {
                                    if (router != null) {
                                        router.onRequestFailed();
                                    }
                                    throw failure;
                                }
                            }
                            // Each retried failure, whether an answer or an exception, is reported
                            // to the router before the next try; a success reports nothing.
                            if (router != null) {
                                router.onRequestFailed();
                            }
                        }
                    })
                    .addInterceptor(ApiServer.get());
        }

        /** The request on the router's host, with the provider's headers, URL, query and body parameters and signature. */
        Request prepare(Request request) {
            HttpUrl.Builder url = request.url().newBuilder();
            HttpUrl base = router == null ? null : HttpUrl.parse(router.getBaseUrl());
            if (base != null) {
                url.scheme(base.scheme()).host(base.host()).port(base.port());
            }
            Request.Builder builder = request.newBuilder();
            // Without a provider the request only changes host; its headers, query and body stay
            // as they were.
            if (signedHeaderProvider == null) {
                return builder.url(url.build()).build();
            }
            for (Map.Entry<String, String> header : signedHeaderProvider.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            // Later puts win, in this order: the processed URL params, then the provider's query
            // params, then the request's own query, so a name already in the URL keeps the
            // request's value.
            Map<String, String> query = new HashMap<>();
            signedHeaderProvider.processUrlParams(query);
            query.putAll(signedHeaderProvider.getQueryParams());
            for (String name : request.url().queryParameterNames()) {
                query.put(name, request.url().queryParameter(name));
            }
            // The request's form fields override the provider's body params; a body of any other
            // kind is left unchanged.
            Map<String, String> body = new HashMap<>(signedHeaderProvider.getBodyParams());
            boolean form = request.body() instanceof FormBody;
            if (form) {
                FormBody given = (FormBody) request.body();
                for (int i = 0; i < given.size(); i++) {
                    body.put(given.name(i), given.value(i));
                }
            }
            // The signature step gets the merged maps before they are written, so whatever they
            // hold afterwards is sent. Null values are dropped, and setQueryParameter replaces a
            // name the URL already has.
            signedHeaderProvider.computeSignature(request, query, body);
            for (Map.Entry<String, String> param : query.entrySet()) {
                if (param.getValue() != null) {
                    url.setQueryParameter(param.getKey(), param.getValue());
                }
            }
            if (form) {
                FormBody.Builder signed = new FormBody.Builder();
                for (Map.Entry<String, String> param : body.entrySet()) {
                    if (param.getValue() != null) {
                        signed.add(param.getKey(), param.getValue());
                    }
                }
                builder.method(request.method(), signed.build());
            }
            return builder.url(url.build()).build();
        }
    }
}
