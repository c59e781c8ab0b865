package plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out the implementations of on-demand plugins by numeric plugin key (the keys of the IoC
 * table's PLUGIN_MAP). A plugin is there once its loader registers it; a missing one answers null.
 */
public final class PluginManager {
    private static final Map<Integer, Plugin2> PLUGINS = new ConcurrentHashMap<>();

    private PluginManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Plugin2> T get(int key) {
        return (T) PLUGINS.get(key);
    }

    /** Called by the plugin loader when the plugin's implementation is loaded. */
    public static void register(int key, Plugin2 plugin) {
        PLUGINS.put(key, plugin);
    }
}
