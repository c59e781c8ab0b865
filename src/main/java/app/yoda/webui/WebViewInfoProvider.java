/*
 * Adapts the web core plugin, fetched from PluginManager by a fixed numeric key, to the
 * YodaPageInfo interface so that ProxyHolder can hold it. Each method first calls PatchProxy with
 * its own tag, and any result other than the PatchProxyResult.class sentinel is returned as is.
 * Only when the sentinel comes back is the plugin queried.
 */
package app.yoda.webui;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.yoda.YodaInitModule;

import androidx.annotation.NonNull;
import plugin.PluginManager;
import webcore.WebCorePlugin;
import yoda.webview.YodaPageInfo;

public class WebViewInfoProvider implements YodaPageInfo {
    public final YodaInitModule module;

    @Override
    @NonNull
    public String getPageUrl() {
        Object apply = PatchProxy.apply(null, this, WebViewInfoProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Returns the plugin's version string, not a URL; a null from the plugin would break the
        // NonNull promise.
        return ((WebCorePlugin) PluginManager.get(-1717725018)).getVersion();
    }

    @Override
    public boolean isLoaded() {
        Object apply = PatchProxy.apply(null, this, WebViewInfoProvider.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The loaded state comes straight from the plugin on every call, and nothing is cached
        // here.
        return ((WebCorePlugin) PluginManager.get(-1717725018)).isLoaded();
    }

    public WebViewInfoProvider(YodaInitModule yodaModule) {
        this.module = yodaModule;
    }
}
