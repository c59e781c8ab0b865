/*
 * Receives page-load, request, error and security callbacks from a platform android.webkit.WebView
 * and forwards each one to a library WebViewClient. Every forwarded call passes the stored library
 * WebView in place of the platform view argument. Platform argument objects are wrapped in this
 * package's adapters, and a null argument stays null. Responses the library client returns for
 * intercepted requests are copied into platform responses by convertResponse. The page-start,
 * page-finish and history-update callbacks also report to KsWebExtensionStatics.onPageLoad after
 * the client has run.
 */
package app.webkit.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.kuaishou.webkit.WebView;
import com.kuaishou.webkit.extension.KsWebExtensionStatics;

public class WebViewClientAdapter extends WebViewClient {
    /**
     * The library WebView passed to the delegate in every callback; the platform view parameter
     * that each method receives is never forwarded.
     */
    public WebView webView;
    public com.kuaishou.webkit.WebViewClient delegate;

    /**
     * Copies the mime type, encoding, data stream, headers, status and reason from a library
     * response into a new platform response. The argument must be non-null; both
     * shouldInterceptRequest overrides check for null before calling this method.
     */
    public final WebResourceResponse convertResponse(com.kuaishou.webkit.WebResourceResponse ksRet) {
        WebResourceResponse response = new WebResourceResponse(
                ksRet.getMimeType(),
                ksRet.getEncoding(),
                ksRet.getData());
        response.setResponseHeaders(ksRet.getResponseHeaders());
        // A status or reason that the platform rejects throws here. The error is printed and the
        // response is still returned, so the page gets the data without the library's status line.
        try {
            response.setStatusCodeAndReasonPhrase(ksRet.getStatusCode(), ksRet.getReasonPhrase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    public WebViewClientAdapter(WebView webView, com.kuaishou.webkit.WebViewClient delegate) {
        this.webView = webView;
        this.delegate = delegate;
    }

    @Override
    public void onLoadResource(android.webkit.WebView view, String url) {
        delegate.onLoadResource(webView, url);
    }

    @Override
    public void onPageCommitVisible(android.webkit.WebView view, String url) {
        delegate.onPageCommitVisible(webView, url);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        delegate.onPageFinished(webView, url);
        // Runs after the client's onPageFinished and reports this url with code 2. onPageStarted
        // reports code 1 and doUpdateVisitedHistory reports code 4, and all three pass true and an
        // empty string.
        KsWebExtensionStatics.onPageLoad(url, 2, true, "");
    }

    @Override
    public void onReceivedClientCertRequest(android.webkit.WebView view, ClientCertRequest request) {
        // The request is wrapped in ClientCertRequestAdapter so the library client can respond to
        // the platform's certificate request.
        delegate.onReceivedClientCertRequest(webView, request != null ? new ClientCertRequestAdapter(request) : null);
    }

    @Override
    public boolean onRenderProcessGone(android.webkit.WebView view, RenderProcessGoneDetail detail) {
        // The client's boolean is returned to the platform unchanged, so the platform decides what
        // happens to the view.
        return delegate.onRenderProcessGone(webView, detail != null ? new RenderProcessGoneDetailAdapter(detail) : null);
    }

    @Override
    public void onUnhandledInputEvent(android.webkit.WebView view, InputEvent event) {
        delegate.onUnhandledInputEvent(webView, event);
    }

    @Override
    public void onUnhandledKeyEvent(android.webkit.WebView view, KeyEvent event) {
        delegate.onUnhandledKeyEvent(webView, event);
    }

    /**
     * This is the string-url form of interception. A null from the client yields null, which lets
     * the platform load the url itself.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
        com.kuaishou.webkit.WebResourceResponse ksRet = delegate.shouldInterceptRequest(webView, url);
        return ksRet == null ? null : convertResponse(ksRet);
    }

    @Override
    public boolean shouldOverrideKeyEvent(android.webkit.WebView view, KeyEvent event) {
        return delegate.shouldOverrideKeyEvent(webView, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
        // The platform request is wrapped in WebResourceRequestAdapter. The client's boolean goes
        // back unchanged and decides whether the platform carries on with the load.
        return delegate.shouldOverrideUrlLoading(webView, request != null ? new WebResourceRequestAdapter(request) : null);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, WebResourceRequest request) {
        com.kuaishou.webkit.WebResourceResponse ksRet = delegate.shouldInterceptRequest(webView,
                request != null ? new WebResourceRequestAdapter(request) : null);
        // Uses the same conversion as the string form: a null result passes through, and anything
        // else is rebuilt by convertResponse.
        return ksRet == null ? null : convertResponse(ksRet);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return delegate.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void doUpdateVisitedHistory(android.webkit.WebView view, String url, boolean isReload) {
        delegate.doUpdateVisitedHistory(webView, url, isReload);
        // Reported after the client's history update, with code 4.
        KsWebExtensionStatics.onPageLoad(url, 4, true, "");
    }

    @Override
    public void onFormResubmission(android.webkit.WebView view, Message dontResend, Message resend) {
        delegate.onFormResubmission(webView, dontResend, resend);
    }

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        delegate.onPageStarted(webView, url, favicon);
        // Reported after the client's onPageStarted, with code 1.
        KsWebExtensionStatics.onPageLoad(url, 1, true, "");
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
        delegate.onReceivedError(webView,
                request != null ? new WebResourceRequestAdapter(request) : null,
                error != null ? new WebResourceErrorAdapter(error) : null
                );
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // The platform error response is rebuilt as a library WebResourceResponse carrying its
        // mime type, encoding, status, reason, headers and data, with the constructor's first flag
        // set to false. A null response stays null.
        com.kuaishou.webkit.WebResourceResponse ksRet = errorResponse != null ? (
                new com.kuaishou.webkit.WebResourceResponse(
                        false,
                        errorResponse.getMimeType(),
                        errorResponse.getEncoding(),
                        errorResponse.getStatusCode(),
                        errorResponse.getReasonPhrase(),
                        errorResponse.getResponseHeaders(),
                        errorResponse.getData()
                )
        ) : null;
        delegate.onReceivedHttpError(webView,
                request != null ? new WebResourceRequestAdapter(request) : null,
                ksRet
                );
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
        // Only the handler is wrapped; the SslError is passed on as the platform type.
        delegate.onReceivedSslError(webView,
                handler != null ? new SslErrorHandlerAdapter(handler) : null,
                error
                );
    }

    @Override
    public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
        delegate.onScaleChanged(webView, oldScale, newScale);
    }

    @Override
    public void onTooManyRedirects(android.webkit.WebView view, Message cancelMsg, Message continueMsg) {
        delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    /**
     * The older error callback, with a numeric code and plain strings, is forwarded without any
     * conversion and separately from the request-based onReceivedError.
     */
    @Override
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        delegate.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(android.webkit.WebView view, HttpAuthHandler handler, String host, String realm) {
        // The handler is wrapped in HttpAuthHandlerAdapter so the client's cancel or proceed
        // reaches the platform handler.
        delegate.onReceivedHttpAuthRequest(webView,
                handler != null ? new HttpAuthHandlerAdapter(handler) : null,
                host, realm);
    }

    @Override
    public void onReceivedLoginRequest(android.webkit.WebView view, String realm, String account, String args) {
        delegate.onReceivedLoginRequest(webView, realm, account, args);
    }

    @Override
    public void onSafeBrowsingHit(android.webkit.WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        // Both the request and the platform response callback are wrapped. The client answers the
        // hit through SafeBrowsingResponseAdapter.
        delegate.onSafeBrowsingHit(webView,
                request != null ? new WebResourceRequestAdapter(request) : null,
                threatType,
                callback != null ? new SafeBrowsingResponseAdapter(callback) : null
                );
    }
}
