/*
 * Wraps an OkHttp ResponseBody, which may be null, so that its byte stream is served through a
 * CoronaProxyBufferedSource tagged with the given URL. Each override first offers the call to the
 * patch proxy and returns any answer other than the PatchProxyResult.class sentinel. A null body
 * reads as length 0, no media type and an empty source.
 */
package app.proxy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public final class CoronaProxyResponseBody extends ResponseBody {

    public final HttpUrl url;
    public final ResponseBody body;

    @Override
    public long contentLength() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyResponseBody.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        ResponseBody responseBody = this.body;
        // A wrapped body's own length, including any value it gives for an unknown length, is
        // passed through unchanged.
        return responseBody != null ? responseBody.contentLength() : 0L;
    }

    @Override
    public MediaType contentType() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyResponseBody.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (MediaType)applyResult;
        }
        ResponseBody responseBody = this.body;
        return responseBody != null ? responseBody.contentType() : null;
    }

    @Override
    public BufferedSource source() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyResponseBody.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (BufferedSource)applyResult;
        }
        ResponseBody responseBody = this.body;
        // With no wrapped body the source is empty, matching the length of 0.
        if (responseBody == null) {
            return new Buffer();
        }
        // Each call builds a new wrapper around the body's source; the wrapper holds no bytes
        // itself.
        BufferedSource bufferedSource = responseBody.source();
        Intrinsics.checkNotNullExpressionValue(bufferedSource, "it.source()");
        return new CoronaProxyBufferedSource(this.url, bufferedSource);
    }

    public CoronaProxyResponseBody(HttpUrl resultUrl, ResponseBody body) {
        // Only the URL must be non-null; a null body is allowed, and every getter handles it.
        Intrinsics.checkNotNullParameter(resultUrl, "resultUrl");
        this.url = resultUrl;
        this.body = body;
    }
}
