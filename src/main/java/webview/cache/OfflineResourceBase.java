package webview.cache;

import app.hybrid.OfflineResponse;
import app.hybrid.ResourceRequest;

import java.util.Collections;
import java.util.Map;

/**
 * The cache strategy of one web resource request: keeps the request and, once the response is
 * applied, its MIME type and headers; subclasses decide whether and how long it may be cached.
 */
public abstract class OfflineResourceBase {
    public final ResourceRequest request;
    public final String url;
    public final int type;
    /** When the request started (ms); the reference time when the response has no Date header. */
    public final long startTime;
    public final Map<String, String> requestHeaders;
    public String mimeType;
    public Map<String, String> responseHeaders;
    /** The fallback mode of the request; 0 after a failed proxy request. */
    public int fallback;
    public boolean cancelled;

    /** A startTime of 0 means now. */
    public OfflineResourceBase(ResourceRequest request, String url, int type, long startTime) {
        this.request = request;
        this.url = url;
        this.type = type;
        this.startTime = startTime > 0 ? startTime : System.currentTimeMillis();
        Map<String, String> headers = request != null ? request.getRequestHeaders() : null;
        this.requestHeaders = headers != null ? headers : Collections.<String, String>emptyMap();
    }

    /** Takes the response's MIME type and headers; returns this strategy. */
    public OfflineResourceBase applyResponse(OfflineResponse response) {
        this.mimeType = response.getMimeType();
        this.responseHeaders = response.getResponseHeaders();
        return this;
    }

    public void cancel() {
        cancelled = true;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setFallback(int fallback) {
        this.fallback = fallback;
    }

    public abstract String getCacheType();

    /** Whether the response may be stored; fallback answers when the response states no policy. */
    public abstract boolean isCacheable(boolean fallback);

    /** How long a stored response stays fresh. */
    public abstract long getFreshnessLifetime();
}
