package com.kwai.yoda.bridge;

import android.content.Context;

import com.kuaishou.webkit.WebView;
import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.model.RunTimeState;

import yoda.webview.YodaComponentProvider;

/**
 * The hybrid web view: holds the page's launch model, the host's component provider that the
 * bridge handlers act on, and hands bridge results back to the page.
 */
public class YodaBaseWebView extends WebView {

    /** Receives the result of each bridge call, keyed by the page's callback id. */
    public interface BridgeCallbackListener {
        void onBridgeCallback(String callbackId, String result);
    }

    private YodaComponentProvider managerProvider;
    private LaunchModel launchModel;
    private final RunTimeState runTimeState = new RunTimeState();
    private BridgeCallbackListener bridgeCallbackListener;
    private YodaJavascriptBridge javascriptBridge;
    private final java.util.Map<String, yoda.bridge.handler.YodaBridgeHandler> ownFunctions = new java.util.concurrent.ConcurrentHashMap<>();
    private final YodaWebViewClient yodaWebViewClient = new YodaWebViewClient();
    private boolean clientInstalled;
    /** Serves addresses from the offline packages that the container's package manager holds. */
    private final app.offline.OfflineResourceHandler offlineResources = new app.offline.OfflineResourceHandler(() -> {
        app.offline.OfflinePackageManager manager = com.kwai.yoda.Yoda.get().getOfflinePackageHandler();
        return manager == null ? java.util.Collections.emptyList() : new java.util.ArrayList<>(manager.getMatchInfoMap().keySet());
    });

    private final Context originContext;
    private app.landator.WebViewSession containerSession;
    private final com.kuaishou.webkit.extension.KsWebView ksExtension = new com.kuaishou.webkit.extension.KsWebView();
    private final PagePerformance pagePerformance = new PagePerformance();
    /** The page's blank checks at 1s, 2s and 3s, when the page ran them. */
    private java.util.List<Boolean> blankCheckResult;

    /** The page's own performance entries (window.performance) as the page reported them. */
    public static final class PagePerformance {
        private String webPerformanceJsonString;

        public String getWebPerformanceJsonString() {
            return webPerformanceJsonString;
        }

        public void setWebPerformanceJsonString(String json) {
            this.webPerformanceJsonString = json;
        }
    }

    public YodaBaseWebView(Context context) {
        super(context);
        this.originContext = context;
    }

    /** The context the web view was made with (the hosting page's, before any wrapping). */
    public Context getOriginContext() {
        return originContext;
    }

    /** The page-load client; the engine's page events reach it. */
    public YodaWebViewClient getYodaWebViewClient() {
        return yodaWebViewClient;
    }

    @Override
    public android.webkit.WebView getEngine() {
        android.webkit.WebView engine = super.getEngine();
        if (!clientInstalled) {
            setWebViewClient(new com.kuaishou.webkit.WebViewClient());
        }
        return engine;
    }

    /** Gives page loads to client; the page-load client hears them too. */
    @Override
    public void setWebViewClient(com.kuaishou.webkit.WebViewClient client) {
        clientInstalled = true;
        getEngine().setWebViewClient(new app.webkit.bridge.WebViewClientAdapter(this, client) {
            /** A packaged address is answered from its offline package, else as the page's client answers it. */
            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view,
                    android.webkit.WebResourceRequest request) {
                app.hybrid.OfflineResponse packaged = offlineResources.shouldInterceptRequest(
                        new app.hybrid.ResourceRequest(request.getUrl(), request.getRequestHeaders()), YodaBaseWebView.this);
                return packaged != null ? convertResponse(packaged) : super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                yodaWebViewClient.onPageStarted(YodaBaseWebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                super.onPageFinished(view, url);
                yodaWebViewClient.onPageFinished(YodaBaseWebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                yodaWebViewClient.onReceivedError(YodaBaseWebView.this, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                    android.webkit.WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request != null && request.isForMainFrame() && error != null) {
                    yodaWebViewClient.onReceivedError(YodaBaseWebView.this, error.getErrorCode(),
                            String.valueOf(error.getDescription()), String.valueOf(request.getUrl()));
                }
            }
        });
    }

    public YodaComponentProvider getManagerProvider() {
        return managerProvider;
    }

    public void setManagerProvider(YodaComponentProvider managerProvider) {
        this.managerProvider = managerProvider;
    }

    public LaunchModel getLaunchModel() {
        return launchModel;
    }

    public void setLaunchModel(LaunchModel launchModel) {
        this.launchModel = launchModel;
    }

    /** The page's run-time changes to its container (status bar position ...). */
    public RunTimeState getRunTimeState() {
        return runTimeState;
    }

    /** The bridge that runs the page's script calls, made on first use. */
    public synchronized YodaJavascriptBridge getJavascriptBridge() {
        if (javascriptBridge == null) {
            javascriptBridge = new YodaJavascriptBridge(this);
        }
        return javascriptBridge;
    }

    /** Registers a function of this web view's pages only; it comes before Yoda's own. */
    public void registerFunction(String namespace, String command, yoda.bridge.handler.YodaBridgeHandler function) {
        ownFunctions.put(namespace + "." + command, function);
    }

    public yoda.bridge.handler.YodaBridgeHandler findFunction(String namespace, String command) {
        return ownFunctions.get(namespace + "." + command);
    }

    /** Exposes object to the page's script under name. */
    public void addJavascriptInterface(Object object, String name) {
        getEngine().getSettings().setJavaScriptEnabled(true);
        getEngine().addJavascriptInterface(object, name);
    }

    public void setBridgeCallbackListener(BridgeCallbackListener listener) {
        this.bridgeCallbackListener = listener;
    }

    /** Runs script in the page, not waiting for its value. */
    public void evaluateJavascript(String script) {
        getEngine().evaluateJavascript(script, null);
    }

    /** Hands a bridge call's JSON result to the page: its callback (the script function it named) is called with it. */
    public void callBackToPage(String callbackId, String result) {
        if (callbackId != null && !callbackId.isEmpty()) {
            String script = callbackId + "(" + result + ")";
            if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                evaluateJavascript(script);
            } else {
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> evaluateJavascript(script));
            }
        }
        BridgeCallbackListener listener = bridgeCallbackListener;
        if (listener != null) {
            listener.onBridgeCallback(callbackId, result);
        }
    }

    /** The load-report session of this web view. */
    public app.landator.WebViewSession getContainerSession() {
        return containerSession;
    }

    /** Attaches the load-report session; its logger then reports on this view. */
    public void setContainerSession(app.landator.WebViewSession session) {
        this.containerSession = session;
        if (session != null && session.getSessionLogger() != null) {
            session.getSessionLogger().webViewRef = new java.lang.ref.WeakReference<>(this);
        }
    }

    public app.analytics.WebViewSessionLogger getSessionLogger() {
        return containerSession == null ? null : containerSession.getSessionLogger();
    }

    /** Tells the page its log sample rates changed (JSON of the rate item). */
    public void notifySampleChange(String sampleRateJson) {
        evaluateJavascript("window.dispatchEvent && window.dispatchEvent(new CustomEvent('sampleRateChange', {detail: "
                + sampleRateJson + "}))");
    }

    /** Whether the web view is on screen. */
    public boolean isShowing() {
        return isShown();
    }

    public PagePerformance getYodaDorroTix() {
        return pagePerformance;
    }

    public java.util.List<Boolean> getBlankCheckResult() {
        return blankCheckResult;
    }

    public void setBlankCheckResult(java.util.List<Boolean> result) {
        this.blankCheckResult = result;
    }

    /** What the web kernel recorded of the page's loads. */
    public com.kuaishou.webkit.extension.KsWebView getKsWebView() {
        return ksExtension;
    }

    public java.util.List<String> getResourceUrlsLoadedFromMemoryCache(boolean injected) {
        return ksExtension.getResourceUrlsLoadedFromMemoryCache(injected);
    }

    public java.util.List<com.kuaishou.webkit.extension.KsWebView.ResourceInfoLoadedFromMemoryCache> getResourceInfosLoadedFromMemoryCache(boolean injected) {
        return ksExtension.getResourceInfosLoadedFromMemoryCache(injected);
    }

    public java.util.List<com.kuaishou.webkit.extension.KsWebView.BlinkReceivedResourceResponceInfo> getBlinkReceivedResourceResponseInfos() {
        return ksExtension.getBlinkReceivedResourceResponseInfos();
    }

    public java.util.List<com.kuaishou.webkit.extension.KsWebView.CompletedInjectedResourceInfo> getCompletedInjectedResourceInfos() {
        return ksExtension.getCompletedInjectedResourceInfos();
    }

    public java.util.List<com.kuaishou.webkit.extension.KsWebView.RunnedJsInfo> getRunedJsInfos() {
        return ksExtension.getRunedJsInfos();
    }

    public java.util.List<String> getInjectedCodeCacheWasConsumedScriptUrls() {
        return ksExtension.getInjectedCodeCacheWasConsumedScriptUrls();
    }
}
