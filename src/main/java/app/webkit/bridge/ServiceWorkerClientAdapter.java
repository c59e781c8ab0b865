/*
 * Registers a library ServiceWorkerClient with the platform, which calls shouldInterceptRequest
 * for service worker requests. The request is wrapped for the library client, and any library
 * response the client returns is copied field by field into a platform WebResourceResponse.
 */
package app.webkit.bridge;

import android.webkit.ServiceWorkerClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class ServiceWorkerClientAdapter extends ServiceWorkerClient {
    public com.kuaishou.webkit.ServiceWorkerClient delegate;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        com.kuaishou.webkit.WebResourceResponse ksRet = delegate.shouldInterceptRequest(request != null ? new WebResourceRequestAdapter(request) : null);
        // A null from the library client means no interception, so null is returned and the
        // platform loads the request itself.
        if (ksRet == null) {
            return null;
        }

        WebResourceResponse result = new WebResourceResponse(
                ksRet.getMimeType(),
                ksRet.getEncoding(),
                ksRet.getData());
        result.setResponseHeaders(ksRet.getResponseHeaders());
        // Setting the status and reason can throw for values the platform rejects. The exception
        // is only printed, so the response is still returned, with its data but without the
        // library's status line.
        try {
            result.setStatusCodeAndReasonPhrase(ksRet.getStatusCode(), ksRet.getReasonPhrase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public ServiceWorkerClientAdapter(com.kuaishou.webkit.ServiceWorkerClient delegate) {
        this.delegate = delegate;
    }
}
