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
    private final YodaWebViewClient yodaWebViewClient = new YodaWebViewClient();
    private boolean clientInstalled;

    private final Context originContext;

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
            clientInstalled = true;
            engine.setWebViewClient(new android.webkit.WebViewClient() {
                @Override
                public void onPageStarted(android.webkit.WebView view, String url, android.graphics.Bitmap favicon) {
                    yodaWebViewClient.onPageStarted(YodaBaseWebView.this, url, favicon);
                }

                @Override
                public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                    yodaWebViewClient.onReceivedError(YodaBaseWebView.this, errorCode, description, failingUrl);
                }
            });
        }
        return engine;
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

    public void setBridgeCallbackListener(BridgeCallbackListener listener) {
        this.bridgeCallbackListener = listener;
    }

    /** Runs script in the page, not waiting for its value. */
    public void evaluateJavascript(String script) {
        getEngine().evaluateJavascript(script, null);
    }

    /** Hands a bridge call's JSON result to the page. */
    public void callBackToPage(String callbackId, String result) {
        BridgeCallbackListener listener = bridgeCallbackListener;
        if (listener != null) {
            listener.onBridgeCallback(callbackId, result);
        }
    }
}
