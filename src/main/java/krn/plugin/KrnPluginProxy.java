/*
 * Singleton that forwards each KrnPluginApi call to the internal plugin found through
 * getKrnPlugin. It resolves the plugin again on every call, so a plugin that finishes loading
 * later is picked up. While it is not loaded, the three boolean queries return false and
 * logMessage and onError do nothing. Every forwarding method first asks PatchProxy: a
 * value-returning method returns any result other than PatchProxyResult.class as is, and a void
 * method returns early when PatchProxy reports true.
 */
package krn.plugin;

import android.view.View;

import app.krn2.KrnApiModule;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import krnlog.KrnLogTags;
import plugin.Plugin;
import plugin.PluginManager;

public final class KrnPluginProxy implements KrnPluginApi {

    public static final KrnPluginProxy INSTANCE = new KrnPluginProxy();

    /**
     * Always reports true, whether or not the internal plugin is loaded.
     */
    @Override
    public boolean isPluginAvailable() {
        return true;
    }

    /**
     * The given implementation is ignored; calls always go through getKrnPlugin.
     */
    @Override
    public void setImpl(Plugin impl) {
    }

    // Resolves the internal Krn plugin, or null while it is not loaded yet.
    public final KrnPluginApi getKrnPlugin() {
        Object result = PatchProxy.apply(null, this, KrnPluginProxy.class, "6");
        if (result != PatchProxyResult.class) {
            return (KrnPluginApi) result;
        }
        // Checking the loader state first avoids asking PluginManager for a plugin that is not
        // loaded, and the log line records each such miss.
        if (!krnstate.KrnPluginState.Loader.isLoaded()) {
            KrnApiModule.INSTANCE.log(KrnLogTags.PLUGIN, "Krn internal plugin is not ready");
            return null;
        }
        // The result is cast without a null check, so the callers below still test it for null.
        return (KrnPluginApi) PluginManager.getPlugin(2147056607);
    }

    @Override
    public boolean isReady() {
        Object result = PatchProxy.apply(null, this, KrnPluginProxy.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        KrnPluginApi plugin = getKrnPlugin();
        if (plugin != null) {
            return plugin.isReady();
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        Object result = PatchProxy.apply(null, this, KrnPluginProxy.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        KrnPluginApi plugin = getKrnPlugin();
        if (plugin != null) {
            return plugin.isEnabled();
        }
        return false;
    }

    @Override
    public boolean isAvailable() {
        Object result = PatchProxy.apply(null, this, KrnPluginProxy.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        KrnPluginApi plugin = getKrnPlugin();
        if (plugin != null) {
            return plugin.isAvailable();
        }
        return false;
    }

    @Override
    public void logMessage(String msg) {
        if (PatchProxy.applyVoidOneRefs(msg, this, KrnPluginProxy.class, "4")) {
            return;
        }
        KrnPluginApi krnPluginApi = getKrnPlugin();
        if (krnPluginApi != null) {
            krnPluginApi.logMessage(msg);
        }
    }

    @Override
    public void onError(View view, Throwable err, Object params) {
        if (PatchProxy.applyVoidThreeRefs(view, err, params, this, KrnPluginProxy.class, "5")) {
            return;
        }
        KrnPluginApi krnPluginApi = getKrnPlugin();
        if (krnPluginApi != null) {
            krnPluginApi.onError(view, err, params);
        }
    }
}
