package com.kwai.framework.init;

import com.kwai.plugin.dva.Dva;

/**
 * The start-up module a plugin hands the host: it has the plugin installed and loaded through the
 * plugin framework when the app starts, so the plugin's services are ready for the first page.
 */
public class PluginInitModule extends InitModule {
    private final String pluginName;

    public PluginInitModule(String pluginName) {
        this.pluginName = pluginName;
    }

    public String getPluginName() {
        return pluginName;
    }

    @Override
    public void execute() {
        Dva.instance().getPluginInstallManager().loadPlugin(pluginName);
    }

    @Override
    public String toString() {
        return "PluginInitModule(" + pluginName + ")";
    }
}
