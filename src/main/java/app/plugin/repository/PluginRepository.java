/*
 * Storage contract for plugin configs: add, update, remove one or many by name, list all, look one
 * up by name, and read component info for a config.
 */
package app.plugin.repository;

import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;

import androidx.annotation.NonNull;

public interface PluginRepository {

    void addPlugin(@NonNull PluginConfig config);

    @NonNull
    List<PluginConfig> getPluginConfigs();

    PluginConfig findPluginConfig(@NonNull String name);

    PluginInfo getComponentInfo(PluginConfig config);

    void updatePluginConfigs(@NonNull List<PluginConfig> configs);

    void removePlugin(@NonNull String name);

    void removePlugins(@NonNull List<String> names);
}
