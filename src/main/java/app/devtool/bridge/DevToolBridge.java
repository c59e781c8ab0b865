/*
 * Stands in as a BridgeProvider that offers no dev tool features. fetchConfig returns an
 * Observable that fails with YodaException 125002. The other getters return null or false, and the
 * lifecycle and setter methods do nothing. Several methods first ask PatchProxy for a hot-patch
 * result and return it if one exists; otherwise they only null-check their arguments. Callers must
 * cope with null Observables and a null handler.
 */
package app.devtool.bridge;

import io.reactivex.Observable;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.kernel.YodaException;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.webview.bridge.BridgeEvent;
import app.webview.bridge.BridgeHandler;
import app.webview.bridge.BridgeProvider;
import app.webview.bridge.BridgeResult;

import match.MatchResult;

import com.google.gson.JsonObject;

import com.kuaishou.webkit.WebView;

/**
 * {@link BridgeProvider} for builds without dev tool support.
 */
public final class DevToolBridge extends BridgeProvider {
    @Override
	public Observable<MatchResult> fetchConfig(String ip, String port, String wsAddressPrefix) {
        // PatchProxy returns the PatchProxyResult.class sentinel when no patch handles this call;
        // any other value is the patched result.
        Object fetched = PatchProxy.applyThreeRefs(ip, port, wsAddressPrefix, this, DevToolBridge.class, "1");
        if (fetched != PatchProxyResult.class) {
            return (Observable) fetched;
        }
        // Each check throws at once on a null argument, before the error Observable is built.
        Intrinsics.checkParameterIsNotNull(ip, "ip");
        Intrinsics.checkParameterIsNotNull(port, "port");
        Intrinsics.checkParameterIsNotNull(wsAddressPrefix, "wsAddressPrefix");
        // The failure reaches subscribers through onError rather than being thrown here, so the
        // caller gets a usable Observable.
        Observable<MatchResult> observable = Observable.error(new YodaException(125002, "Dev tool is not support for this apk"));
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.error(\n      \u2026r this apk\"\n      )\n    )");
        return observable;
	}

	@Override
	public Observable<MatchResult> loadDefaults() {
		// Returns null rather than an empty Observable, so callers must null-check before
		// subscribing.
		return null;
	}

	@Override
	public void clearCache() {
	}

	@Override
	public Observable<JSONObject> getDeviceInfo() {
		return null;
	}

	@Override
	public String getBizId() {
		return null;
	}

	@Override
	public String getAccountId() {
		return null;
	}

	@Override
	public Observable<JSONObject> getUserInfo() {
		return null;
	}

	@Override
	public Observable<JSONObject> fetchWithParams(JsonObject data) {
		return null;
	}

	@Override
	public Observable<JSONObject> getSettings() {
		return null;
	}

	@Override
	public Observable<JSONObject> getRuntimeInfo() {
		return null;
	}

	@Override
	public boolean isReady() {
		// Always false, so callers gating on readiness never proceed.
		return false;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@Override
	public void dispatchEvent(BridgeEvent event) {
        // A true result means a patch consumed the call and the null check below is skipped.
        if (PatchProxy.applyVoidOneRefs(event, this, DevToolBridge.class, "3")) {
            return;
        }
        // Without a patch, rejecting a null event is the only effect.
        Intrinsics.checkParameterIsNotNull(event, "event");
	}

	@Override
	public void sendEvent(BridgeEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, this, DevToolBridge.class, "2")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(event, "event");
	}

	@Override
	public void handleResult(BridgeResult msg) {
        if (PatchProxy.applyVoidOneRefs(msg, this, DevToolBridge.class, "4")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(msg, "msg");
	}

	@Override
	public void start() {
	}

	@Override
	public void setDelay(long timeout) {
	}

	@Override
	public void stop() {
	}

	@Override
	public void setTag(String webViewId) {
        if (PatchProxy.applyVoidOneRefs(webViewId, this, DevToolBridge.class, "5")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(webViewId, "webViewId");
	}

	@Override
	public void reset() {
	}

	@Override
	public BridgeHandler createHandler(WebView webView) {
        // A patched handler is returned as is; with no patch the result is null.
        Object fetched = PatchProxy.applyOneRefs(webView, this, DevToolBridge.class, "6");
        if (fetched != PatchProxyResult.class) {
            return (BridgeHandler) fetched;
        }
        Intrinsics.checkParameterIsNotNull(webView, "webView");
		return null;
	}

	@Override
	public void setLevel(int level) {
	}
}
