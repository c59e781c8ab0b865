/*
 * Abstract contract that a JS bridge implementation fills in. It covers lifecycle control, state
 * queries, creating a BridgeHandler per WebView, sending events, handing results back, and
 * Observable sources of match configs and JSON info. BridgeManager calls isReady, createHandler
 * and dispatchEvent on whichever instance is installed.
 */
package app.webview.bridge;

import io.reactivex.Observable;
import match.MatchResult;
import org.json.JSONObject;
import com.kuaishou.webkit.WebView;

/**
 * Contract for the web container's JS bridge. The Observable methods return streams of config or JSON
 * info.
 */
public abstract class BridgeProvider {

    public abstract void start();

    public abstract void stop();

    public abstract void reset();

    public abstract boolean isEnabled();

    public abstract void setTag(String payload);

    public abstract boolean isReady();

    public abstract Observable<MatchResult> loadDefaults();

    /**
     * Takes the origin, user id and device id, and emits MatchResult values.
     */
    public abstract Observable<MatchResult> fetchConfig(String from, String userId, String deviceId);

    public abstract BridgeHandler createHandler(WebView yodaWebView);

    public abstract void dispatchEvent(BridgeEvent event);

    public abstract void sendEvent(BridgeEvent event);

    public abstract void handleResult(BridgeResult javascriptCommand);

    public abstract void clearCache();

    public abstract void setDelay(long delay);

    public abstract String getBizId();

    public abstract String getAccountId();

    public abstract Observable<JSONObject> getDeviceInfo();

    public abstract Observable<JSONObject> getUserInfo();

    public abstract Observable<JSONObject> getSettings();

    public abstract Observable<JSONObject> getRuntimeInfo();

    /**
     * Takes a Gson JsonObject as input but emits org.json JSONObject results.
     */
    public abstract Observable<JSONObject> fetchWithParams(com.google.gson.JsonObject payload);

    public abstract void setLevel(int level);
}
