/*
 * Singleton front for the JS bridge. Each of its three methods first asks PatchProxy, and if
 * PatchProxy supplies a replacement, the method returns that replacement instead of running its
 * own body. Otherwise the method delegates to the static BridgeProvider bridge, returning false or
 * null, or doing nothing, when no provider is set.
 */
package app.webview.bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kuaishou.webkit.WebView;

/**
 * Yoda接口管理器
 */
public final class BridgeManager {

    /**
     * All three methods fall back to their defaults while this is null.
     */
    public static BridgeProvider bridge = null;

    public static boolean enabled = false;

    public static final BridgeManager INSTANCE = new BridgeManager();

    /**
     * 接口是否准备好
     */
    public final boolean isReady() {
        // PatchProxyResult.class is the marker for no replacement; any other value is returned as
        // the patched result.
        Object apply = PatchProxy.apply(null, this, BridgeManager.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Reading the static field into a local once means the null check and the call use the
        // same provider, even if another thread changes bridge in between.
        BridgeProvider bridge = this.bridge;
        if (bridge != null) {
            return bridge.isReady();
        } else {
            return false;
        }
    }

    /**
     * 创建接口适配处理器
     */
    public final BridgeHandler createHandler(WebView webView) {
        Object applyOneRefs = PatchProxy.applyOneRefs(webView, this, BridgeManager.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BridgeHandler) applyOneRefs;
        }
        BridgeProvider bridge = this.bridge;
        if (bridge != null) {
            return bridge.createHandler(webView);
        }
        return null;
    }

    /**
     * 向WebView容器发送自定义事件消息
     */
    public final void dispatchEvent(BridgeEvent event) {
        // A true result means the patched path handled the call, so the body below is skipped.
        if (PatchProxy.applyVoidOneRefs(event, this, BridgeManager.class, "9")) {
            return;
        }
        if (null != bridge) {
            BridgeProvider bridge2 = bridge;
            if(bridge2!=null)bridge2.dispatchEvent(event);
        }
    }
}
