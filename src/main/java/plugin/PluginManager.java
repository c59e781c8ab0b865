package plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import service.ServiceLocator;

/**
 * Hands out the plugin (or plugin-provided service) registered under a numeric plugin key. The keys
 * are those of the app's IoC table. A plugin that its loader registered comes first; otherwise the
 * implementation that the app's service table names ({@link ServiceLocator}), created once. A key with
 * neither answers null.
 */
public final class PluginManager {
    private static final Map<Integer, Object> PLUGINS = new ConcurrentHashMap<>();

    private PluginManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(int key) {
        Object plugin = PLUGINS.get(key);
        return plugin != null ? (T) plugin : ServiceLocator.get(key);
    }

    public static <T> T getPlugin(int key) {
        return get(key);
    }

    public static <T> T getService(int key) {
        return get(key);
    }

    /** Called by the plugin loader when the plugin's implementation is loaded. */
    /** The app-wide object of a class (see id3.Singleton). */
    public static <T> T getService(Class<T> type) {
        return id3.Singleton.get(type);
    }

    /** The app-wide object of a plugin contract (see getService(Class)). */
    public static <T> T get(Class<T> type) {
        return getService(type);
    }

    public static void register(int key, Object plugin) {
        PLUGINS.put(key, plugin);
    }
}
