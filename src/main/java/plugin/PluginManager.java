package plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.kwai.asuka.ioc.IOCMapperImpl;
import iocmapper.IocMapper;
import service.ServiceLocator;

/**
 * Hands out the plugin (or plugin-provided service) registered under a numeric plugin key. The keys
 * are those of the app's IoC table. A plugin that its loader registered comes first; otherwise the
 * implementation that the app's service table names ({@link ServiceLocator}), created once. A key with
 * neither answers null.
 */
public final class PluginManager {
    private static final Map<Integer, Object> PLUGINS = new ConcurrentHashMap<>();
    private static final IocMapper IOC = new IOCMapperImpl();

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

    /** The plugin registered under the contract's plugin key in the IoC table, else the app-wide object of the class. */
    public static <T> T get(Class<T> type) {
        Integer key = IOC.mapPlugin(type);
        T plugin = key != null ? get(key) : null;
        return plugin != null ? plugin : getService(type);
    }

    public static void register(int key, Object plugin) {
        PLUGINS.put(key, plugin);
    }
}
