package com.kuaishou.webkit;

/**
 * Sees the requests of service workers; null lets a request load as usual.
 */
public class ServiceWorkerClient {
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return null;
    }
}
