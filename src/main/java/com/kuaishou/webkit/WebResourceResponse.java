/*
 * Holds a response's MIME type, encoding, status code, reason phrase, headers and body stream,
 * exactly as passed to the constructor. The short constructor fills in status 200 "OK" with no
 * headers. Status, reason phrase and headers can be replaced later through the setters, while the
 * MIME type, encoding and body are only set at construction.
 */
package com.kuaishou.webkit;

import java.io.InputStream;
import java.util.Map;

/**
 * A response that the app hands to a page instead of, or as, the network's.
 */
public class WebResourceResponse {
    private final boolean immutable;
    private String mimeType;
    private String encoding;
    private int statusCode;
    private String reasonPhrase;
    private Map<String, String> responseHeaders;
    private InputStream data;

    public WebResourceResponse(boolean immutable, String mimeType, String encoding, int statusCode,
            String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        this.immutable = immutable;
        this.mimeType = mimeType;
        this.encoding = encoding;
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.responseHeaders = responseHeaders;
        this.data = data;
    }

    /** A 200 response with the data. */
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        // Delegates with immutable false, status 200, reason "OK" and null headers, so
        // getResponseHeaders returns null until setResponseHeaders is called.
        this(false, mimeType, encoding, 200, "OK", null, data);
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getReasonPhrase() {
        return reasonPhrase;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public InputStream getData() {
        return data;
    }

    /**
     * Replaces the status and reason phrase in one call; neither is checked, so any code and a
     * null phrase are stored as given.
     */
    public void setStatusCodeAndReasonPhrase(int statusCode, String reasonPhrase) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}
