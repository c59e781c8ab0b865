package plugin;

import service.ServiceLocator;

/** Plugins by their numeric key of the app's IoC table; null when the key has no implementation. */
public final class PluginManager {

    private PluginManager() {
    }

    public static Object getPlugin(int key) {
        return ServiceLocator.get(key);
    }
}
