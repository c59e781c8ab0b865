/*
 * OkHttp interceptor that swaps a request's body for its gzip-compressed bytes and adds
 * Content-Encoding: gzip, keeping the method and content type. Requests with no body, or with a
 * Content-Encoding header already set, pass through unchanged.
 */
package com.kwai.kxb.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Sends request bodies gzip-compressed (Content-Encoding: gzip); requests without a body or already
 * encoded go unchanged.
 */
public class GzipInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null || request.header("Content-Encoding") != null) {
            return chain.proceed(request);
        }
        Buffer compressed = new Buffer();
        BufferedSink sink = Okio.buffer(new GzipSink(compressed));
        body.writeTo(sink);
        // Closing finishes the gzip stream and writes its trailer; reading the buffer before this
        // gives incomplete data.
        sink.close();
        // The whole compressed body is held in memory, so the new body has a known length.
        RequestBody gzipped = RequestBody.create(body.contentType(), compressed.readByteString());
        return chain.proceed(request.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(request.method(), gzipped)
                .build());
    }
}
