package imloader;

import implugin.ImPlugin;
import plugin.PluginManager;

/** Whether the IM plugin is there: its implementation is registered under the plugin key. */
public final class ImPluginLoader {
    public static final int PLUGIN_KEY = 910414926;

    private ImPluginLoader() {
    }

    public static boolean isLoaded() {
        return PluginManager.get(PLUGIN_KEY) instanceof ImPlugin;
    }
}
