package loadingdialog;

import java.util.List;

/** The plugins an install UI loads: their type (1 plugin, 2 feature) and names. */
public class ProcessorResult {
    private final int pluginType;
    private final List<String> pluginNames;

    public ProcessorResult(int pluginType, List<String> pluginNames) {
        this.pluginType = pluginType;
        this.pluginNames = pluginNames;
    }

    public int getPluginType() {
        return pluginType;
    }

    public List<String> getPluginNames() {
        return pluginNames;
    }
}
