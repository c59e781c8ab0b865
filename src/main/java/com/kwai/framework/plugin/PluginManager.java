package com.kwai.framework.plugin;

/**
 * The app's plugin manager. A plugin is of type 1 (a plugin downloaded and loaded at run time) or of
 * type 2 (a feature split that ships with the app).
 */
public final class PluginManager {

    public static final PluginManager INSTANCE = new PluginManager();

    public static final int TYPE_PLUGIN = 1;
    public static final int TYPE_FEATURE = 2;

    private PluginManager() {
    }

    public boolean isFeaturePlugin(int pluginType) {
        return pluginType == TYPE_FEATURE;
    }

    /**
     * The install state of a plugin: 0 while it is not installed, else its type. In this build every
     * plugin's code ships inside the app and is installed through Dva, so an installed one is of type 1.
     */
    public int getPluginState(String pluginName) {
        return com.kwai.plugin.dva.Dva.instance().getPluginInstallManager().isInstalled(pluginName) ? TYPE_PLUGIN : 0;
    }

    /** The state install results are reported with; the same as {@link #getPluginState}. */
    public int getInstallState(String pluginName) {
        return getPluginState(pluginName);
    }
}
