/*
 * Immutable holder for a web response: URL, encoding, status code and reason phrase, headers, body
 * stream and cache type. The constructor throws on a null reason phrase, headers, data or cache
 * type, while url and encoding may be null.
 */
package app.hybrid;

import java.io.ByteArrayInputStream;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WebResponseData {
    public final String url;
    public final String encoding;
    public final int statusCode;
    public final String reasonPhrase;
    public final Map<String, String> headers;
    /**
     * The stream is stored, not copied, so reading it through one reference consumes it for every
     * other user of this object.
     */
    public final ByteArrayInputStream data;
    public final String cacheType;

    public final String getUrl() {
        return this.url;
    }

    public WebResponseData(String url, String encoding, int statusCode, String reasonPhrase, Map<String, String> headers, ByteArrayInputStream data, String cacheType) {
        super();
        Intrinsics.checkNotNullParameter(reasonPhrase, "reasonPhase");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(cacheType, "cacheType");
        this.url = url;
        this.encoding = encoding;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.headers = headers;
        this.data = data;
        this.cacheType = cacheType;
    }
}
