package com.kwai.yoda.event;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import event.PlatformNotifyEvent;

/**
 * Sends named events with a JSON payload to the script of web pages. The app's web views register
 * when they are created and unregister when their page is destroyed; an event for no particular
 * web view goes to every registered one, as does each platform notification posted on the event bus.
 */
public final class WebEventDispatcher {

    private static final WebEventDispatcher INSTANCE = new WebEventDispatcher();

    private final Map<WebView, Boolean> webViews = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebEventDispatcher() {
        EventBus.getDefault().register(this);
    }

    public static WebEventDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(WebView webView) {
        webViews.put(webView, Boolean.TRUE);
    }

    public synchronized void unregister(WebView webView) {
        webViews.remove(webView);
    }

    /** A page's platform notification (platform.postJsEvent, a platform global event) goes to every open page. */
    @Subscribe
    public void onEvent(PlatformNotifyEvent event) {
        dispatch(null, event.mType, event.mData);
    }

    /**
     * Fires a DOM event of the given type on the page's window, with the parsed JSON (or the raw
     * text when it is no JSON) as the event's detail. webView null sends it to every registered
     * web view.
     */
    public void dispatch(@Nullable WebView webView, String type, @Nullable String json) {
        List<WebView> targets = new ArrayList<>();
        if (webView != null) {
            targets.add(webView);
        } else {
            synchronized (this) {
                targets.addAll(webViews.keySet());
            }
        }
        String detail = json == null ? "null" : json;
        final String script = "(function(){var d;try{d=JSON.parse(" + JSONObject.quote(detail) + ");}catch(e){d="
                + JSONObject.quote(detail) + ";}window.dispatchEvent(new CustomEvent(" + JSONObject.quote(type)
                + ",{detail:d}));})()";
        for (final WebView target : targets) {
            mainHandler.post(() -> target.evaluateJavascript(script, null));
        }
    }
}
