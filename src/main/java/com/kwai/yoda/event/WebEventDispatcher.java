package com.kwai.yoda.event;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Sends named events with a JSON payload to the script of web pages. The app's web views register
 * when they are created; an event for no particular web view goes to every registered one.
 */
public final class WebEventDispatcher {

    private static final WebEventDispatcher INSTANCE = new WebEventDispatcher();

    private final Map<WebView, Boolean> webViews = new WeakHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static WebEventDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void register(WebView webView) {
        webViews.put(webView, Boolean.TRUE);
    }

    public synchronized void unregister(WebView webView) {
        webViews.remove(webView);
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
