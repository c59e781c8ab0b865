package invoker;

import android.app.Activity;

import app.function.ActionConsumer;
import plugin.PluginManager;

/**
 * Runs a call on a plugin once it is loaded: the plugin is the app-wide object of the plugin class
 * (PluginManager, created when first asked for); a call on a plugin not loaded is dropped. The
 * scene names the page a call is made for.
 */
public final class PluginInvoker {

    private PluginInvoker() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> boolean invokeWithScene(Activity activity, Class<T> pluginClass, ActionConsumer consumer, boolean showLoading, String scene) {
        T plugin = load(pluginClass);
        if (plugin == null) {
            return false;
        }
        consumer.accept(plugin);
        return true;
    }

    public static <T> boolean invoke(Activity activity, Class<T> pluginClass, ActionConsumer consumer) {
        return invokeWithScene(activity, pluginClass, consumer, false, null);
    }

    public static <T> boolean invokeWithoutActivity(Class<T> pluginClass, ActionConsumer consumer) {
        return invokeWithScene(null, pluginClass, consumer, false, null);
    }

    static <T> T load(Class<T> pluginClass) {
        return PluginManager.get(pluginClass);
    }
}
