package pluginmodel;

import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;

/** Answer of the feature-plugin query (/rest/zt/appsupport/feature/plugins): the configs of the feature plugins. */
public class FeaturesResponse {
    public List<PluginConfig> plugins;
}
