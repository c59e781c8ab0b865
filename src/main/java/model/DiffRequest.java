package model;

import java.util.List;

/** Body of the plugin diff query: the host plugin name and the plugins asked for. */
public class DiffRequest {
    public final String pluginName;
    public final List<PluginModel> plugins;

    public DiffRequest(String pluginName, List<PluginModel> plugins) {
        this.pluginName = pluginName;
        this.plugins = plugins;
    }
}
