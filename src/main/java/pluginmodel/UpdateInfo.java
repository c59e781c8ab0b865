package pluginmodel;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;

/** Answer of the plugin update check (rest/zt/appsupport/plugin/checkupdate): the plugins with a newer build. */
public class UpdateInfo {
    public List<PluginConfig> plugins;
    public long updateTime;
}
