/*
 * Singleton PluginBase for the media_analyse plugin, disabled by default and tied to a runtime
 * config key. getAnalyseResult checks isPluginEnabled and either returns an empty map or delegates
 * to the plugin instance found through PluginManager; ResultProviderFactory reads this same method
 * when the lazy feature provider is used. enableFeature calls setEnabled(true) unless the proxy
 * handles the call.
 */
package app.garberia;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;

import plugin.Plugin;
import plugin.PluginManager;

import pluginhelper.PluginBase;

public final class GarbeRiaPluginHelper extends PluginBase implements GarbeRiaApi {
    public static final GarbeRiaPluginHelper INSTANCE = new GarbeRiaPluginHelper();
    private static final String TAG = "GarbeRiaPluginHelper";
    /**
     * Built on first access by FeatureProviderFactory and then cached; the raw Lazy type leaves
     * callers to cast the value.
     */
    public static final Lazy lazyHelper = LazyKt.lazy(FeatureProviderFactory.INSTANCE);

    @Override
    public String getPluginName() {
        return "media_analyse";
    }

    @Override
    public GarbeRiaApi plugin2() {
        Object o = PatchProxy.apply(null, this, GarbeRiaPluginHelper.class, "4");
        if (o != PatchProxyResult.class) {
            return (GarbeRiaApi) o;
        }
        // Looks the plugin up by a numeric id; the cast fails if the registered plugin is not a
        // GarbeRiaApi.
        Plugin plugin = PluginManager.get(-1529531231);
        return (GarbeRiaApi) plugin;
    }

    @Override
    public String getRuntimeConfigKey() {
        return "eveGarbeRiaRuntimeConfig";
    }

    @Override
    public boolean isDefaultEnabled() {
        return false;
    }

    @Override
    public void enableFeature() {
        // A true result from applyVoid means the proxy handled the call, so the body is skipped.
        if (PatchProxy.applyVoid(null, this, GarbeRiaPluginHelper.class, "2")) {
            return;
        }
        setEnabled(true);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public Map<String, List<String>> getAnalyseResult() {
        Object o = PatchProxy.apply(null, this, GarbeRiaPluginHelper.class, "3");
        if (o != PatchProxyResult.class) {
            return (Map<String, List<String>>) o;
        }
        // When disabled, returns Kotlin's empty map instead of calling the plugin, so this branch
        // never hands back null.
        if (!isPluginEnabled()) {
            Log.info(TAG, "not enable media analyse or plugin not installed, analyse result is empty");
            return MapsKt.emptyMap();
        }
        return plugin2().getAnalyseResult();
    }
}
