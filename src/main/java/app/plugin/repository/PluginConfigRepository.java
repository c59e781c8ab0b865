/*
 * PluginRepository that delegates every operation to the shared PluginStore, and each call first
 * gives PatchProxy a chance to replace it. The constructor installs the store that the other
 * methods read through PluginStore.getInstance(). findPluginConfig builds on getPluginConfigs.
 * getComponentInfo maps a config to its plugin directory before it asks the store.
 */
package app.plugin.repository;

import android.content.Context;

import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.plugin.dva.repository.store.PluginStore;

import pluginfiles.PluginFiles;

import androidx.annotation.NonNull;

import java.util.List;

public class PluginConfigRepository implements PluginRepository {
    public PluginConfigRepository(Context context, SharedPrefsProvider sharedPrefsProvider) {
        // compareAndSet installs a store only when none exists yet. A second repository therefore
        // reuses the first store, and the PluginStore built for it is discarded together with the
        // context and provider it was given.
        if (!PatchProxy.applyVoidTwoRefs(context, sharedPrefsProvider, null, PluginStore.class, "2")) {
            PluginStore.instanceRef.compareAndSet(null, new PluginStore(context, sharedPrefsProvider));
        }
    }

    @Override
    @NonNull
    public List<PluginConfig> getPluginConfigs() {
        Object result = PatchProxy.apply(null, this, PluginConfigRepository.class, "5");
        return result != PatchProxyResult.class ? (List) result : PluginStore.getInstance().getPluginConfigs();
    }

    @Override
    public void addPlugin(@NonNull PluginConfig pluginConfig) {
        if (!PatchProxy.applyVoidOneRefs(pluginConfig, this, PluginConfigRepository.class, "1")) {
            PluginStore.getInstance().addPlugin(pluginConfig);
        }
    }

    @Override
    public PluginConfig findPluginConfig(@NonNull String name) {
        Object result = PatchProxy.applyOneRefs(name, this, PluginConfigRepository.class, "6");
        if (result != PatchProxyResult.class) {
            return (PluginConfig) result;
        }
        // Linear scan over the current config list. The first config with an equal name wins, and
        // no match returns null. For example, with configs a and b, finding b checks a and then
        // returns b.
        for (PluginConfig config : getPluginConfigs()) {
            if (name.equals(config.name)) {
                return config;
            }
        }
        return null;
    }

    @Override
    public PluginInfo getComponentInfo(PluginConfig pluginConfig) {
        Object result = PatchProxy.applyOneRefs(pluginConfig, this, PluginConfigRepository.class, "7");
        if (result != PatchProxyResult.class) {
            return (PluginInfo) result;
        }
        // The store looks up component info by the absolute path of the directory that PluginFiles
        // builds from the config's name and version.
        return PluginStore.getInstance().getComponentInfo(PluginFiles.getDir(pluginConfig.name, pluginConfig.version).getAbsolutePath());
    }

    @Override
    public void updatePluginConfigs(@NonNull List<PluginConfig> list) {
        if (!PatchProxy.applyVoidOneRefs(list, this, PluginConfigRepository.class, "2")) {
            PluginStore.getInstance().updatePluginConfigs(list);
        }
    }

    @Override
    public void removePlugin(@NonNull String name) {
        if (!PatchProxy.applyVoidOneRefs(name, this, PluginConfigRepository.class, "3")) {
            PluginStore.getInstance().removePlugin(name);
        }
    }

    @Override
    public void removePlugins(@NonNull List<String> list) {
        if (!PatchProxy.applyVoidOneRefs(list, this, PluginConfigRepository.class, "4")) {
            PluginStore.getInstance().removePlugins(list);
        }
    }
}
