package plugin.install;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An event of the plugin install UI, sent as JSON: which UI showed it (1 loading dialog, 2 install
 * page), the plugin type and the plugins it is about.
 */
public class PluginEvent {
    @SerializedName("ui_type")
    public int uiType;
    @SerializedName("plugin_type")
    public int pluginType;
    @SerializedName("plugin_names")
    public List<String> pluginNames;

    public PluginEvent(int uiType, int pluginType, List<String> pluginNames) {
        this.uiType = uiType;
        this.pluginType = pluginType;
        this.pluginNames = pluginNames;
    }

    public int getUiType() {
        return uiType;
    }
}
