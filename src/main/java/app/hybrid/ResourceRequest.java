/*
 * Holds a web resource request's URL, headers, main-frame flag and method, plus an optional
 * per-site cache config, and decides in shouldProxy whether the request is proxied. It can be
 * built from a WebResourceRequest or from a bare Uri. withConfig attaches the config and returns
 * the same object, so calls can be chained.
 */
package app.hybrid;

import android.net.Uri;

import com.kuaishou.webkit.WebResourceRequest;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;

import java.util.HashMap;
import java.util.Map;

import proxy.ProxyHolder;
import proxy.state.ProxyState;
import webview.cache.CacheConfigs;

public class ResourceRequest {

    public Uri url;
    public Map<String, String> requestHeaders;
    public boolean mainFrame;
    public String method;
    public boolean prepared;
    public CacheConfigs.SiteConfig config;
    public String tag;


    /**
     * Starts with an empty mutable header map. method stays null, and mainFrame and prepared stay
     * false.
     */
    public ResourceRequest(Uri url) {
        this.url = url;
        requestHeaders = new HashMap<>();
    }

    public ResourceRequest(Uri url, Map<String, String> requestHeaders) {
        this.url = url;
        this.requestHeaders = requestHeaders;
    }

    public CacheConfigs.SiteConfig getInterceptConfig() {
        // Falls back to CacheConfigs.defaultConfig when no config is attached, so callers get a
        // config even for unconfigured requests.
        return config != null ? config : CacheConfigs.defaultConfig;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public Uri getUrl() {
        return url;
    }

    public boolean isMainFrame() {
        return mainFrame;
    }

    public boolean isInterceptEnabled() {
        // Unlike getInterceptConfig, this ignores the default config. With no attached config,
        // interception is always off.
        return config != null && config.enableInterceptNetProxy == Boolean.TRUE;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean shouldProxy() {
        Object patched = PatchProxy.apply((Object[]) null, this, ResourceRequest.class, "1");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        CacheConfigs.SiteConfig siteConfig = this.getInterceptConfig();
        // The checks run in order. First, a prepared request whose config has enablePrepareProxy
        // set is proxied even when interception is off; through getInterceptConfig, the default
        // config decides when none is attached. Next, interception must be enabled. After that,
        // main-frame requests are always proxied.
        if (this.isPrepared() && siteConfig != null && siteConfig.enablePrepareProxy == Boolean.TRUE) {
            return true;
        } else if (!this.isInterceptEnabled()) {
            return false;
        } else if (this.isMainFrame()) {
            return true;
        }
        // Sub-resources are proxied when forced in debug mode or when the prepared proxy is enabled
        Object forcePatched = PatchProxy.apply((Object[]) null, this, ResourceRequest.class, "2");
        if (forcePatched != PatchProxyResult.class) {
            return (Boolean) forcePatched;
        }
        // Forcing needs both the app-wide debug mode and the static debugForceProxy flag.
        if (Yoda.get().isDebugMode() && debugForceProxy) {
            return true;
        }
        ProxyState state = ProxyHolder.state;
        // A second patch hook, registered on ProxyHolder, can override the global prepared-proxy
        // switch below.
        Object holderPatched = PatchProxy.apply((Object[]) null, null, ProxyHolder.class, "2");
        if (holderPatched != PatchProxyResult.class) {
            return (Boolean) holderPatched;
        }
        return ProxyHolder.preparedProxySwitch.isEnabled();
    }

    /**
     * Copies the platform request's fields. prepared stays false and config null until they are
     * set.
     */
    public ResourceRequest(WebResourceRequest request) {
        this.url = request.getUrl();
        this.requestHeaders = request.getRequestHeaders();
        this.mainFrame = request.isForMainFrame();
        this.method = request.getMethod();
    }

    public ResourceRequest withConfig(CacheConfigs.SiteConfig conf) {
        this.config = conf;
        return this;
    }

    /**
     * Static, so one value is shared by every request. It defaults to false.
     */
    public static boolean debugForceProxy;

}
