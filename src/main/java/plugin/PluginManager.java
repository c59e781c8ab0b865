package plugin;

import service.ServiceLocator;

/**
 * Hands out the plugin (or plugin-provided service) registered under a numeric plugin key. The keys
 * are those of the app's IoC table; the implementation behind a key is the one the app's service
 * table names ({@link ServiceLocator}), created once. A key with no implementation answers null.
 */
public final class PluginManager {

    private PluginManager() {
    }

    public static <T> T get(int key) {
        return ServiceLocator.get(key);
    }

    public static <T> T getPlugin(int key) {
        return ServiceLocator.get(key);
    }

    public static <T> T getService(int key) {
        return ServiceLocator.get(key);
    }
}
