package com.velbeno.gifshow.webview.helper.event;

import com.kwai.framework.network.monitor.NetworkTypeMonitor;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.event.WebEventDispatcher;

import jsbridge.JsNativeEvent;

/**
 * Passes native events to a web page's scripts; indexed as an EventBus subscriber, registered while
 * its page's view exists: native events and network changes reach the page as page events.
 */
public class JsNativeEventCommunication {

    public final YodaBaseWebView webView;

    public JsNativeEventCommunication(YodaBaseWebView webView) {
        this.webView = webView;
    }

    /** Hands the event's JSON data to the page under the event type. */
    public void sendEvent(String type, String data) {
        WebEventDispatcher.getInstance().dispatch(webView.getEngine(), type, data);
    }

    public void onEventMainThread(JsNativeEvent event) {
        sendEvent(event.type, event.data);
    }

    public void onEventMainThread(NetworkTypeMonitor.TypeChangedEvent event) {
        sendEvent("network-type-changed", "{\"type\":\"" + event.type + "\"}");
    }

    public void onEventMainThread(NetworkTypeMonitor.DisconnectedEvent event) {
        sendEvent("network-disconnected", "{}");
    }

    public void onEventMainThread(NetworkTypeMonitor.ConnectedEvent event) {
        sendEvent("network-connected", "{\"type\":\"" + event.type + "\"}");
    }
}
