package com.velbeno.gifshow.webview.helper.event;

import com.kwai.yoda.bridge.YodaBaseWebView;

/** Passes native events to a web page's scripts; indexed as an EventBus subscriber. */
public class JsNativeEventCommunication {

    public final YodaBaseWebView webView;

    public JsNativeEventCommunication(YodaBaseWebView webView) {
        this.webView = webView;
    }

    /** Hands the event's JSON data to the page under the event type. */
    public void sendEvent(String type, String data) {
        webView.callBackToPage(type, data);
    }
}
