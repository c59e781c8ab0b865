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
}
