package dynamicplugin;

import android.app.Activity;

import com.kwai.plugin.dva.Dva;

import java.util.HashMap;
import java.util.Map;

import action.ActionConsumer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import plugin.PluginManager;

/**
 * Loads the on-demand plugins that serve a plugin contract: installs the plugin through Dva, then hands
 * out the contract's implementation from the plugin manager under the contract's plugin key (the keys of
 * the app's IoC table). A contract whose implementation is not there fails the load.
 */
public final class PluginLoader {
    /** The plugin that holds the IM message and group-share services. */
    public static final String MESSAGE_PLUGIN = "message";

    /** Plugin key and plugin of each contract, by the contract's class name. */
    private static final Map<String, Integer> KEYS = new HashMap<>();
    private static final Map<String, String> PLUGINS = new HashMap<>();

    static {
        put("app.groupshare.GroupShareService", 1577376515, MESSAGE_PLUGIN);
        put("app.groupshare.MessagePlugin", -1970161698, MESSAGE_PLUGIN);
        put("syvora.api.SyvoRaView", -141700944, "syvora");
    }

    private PluginLoader() {
    }

    private static void put(String type, int key, String plugin) {
        KEYS.put(type, key);
        PLUGINS.put(type, plugin);
    }

    /** Emits the loaded implementation of type once (on subscribe), or fails when it cannot be had. */
    public static <T> Single<T> loadAsync(Class<T> type) {
        return Single.fromCallable(() -> load(type));
    }

    /** As loadAsync, for a screen: the result comes on the main thread. */
    public static <T> Single<T> loadForActivity(Activity activity, Class<T> type) {
        return loadAsync(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs task with the loaded implementation on the main thread; a failed load is dropped. The trailing
     * arguments are those of the Kotlin default-argument call (the flag, the load scene, the mask and its marker).
     */
    public static <T> void runWithPlugin(Activity activity, Class<T> type, ActionConsumer<T> task, boolean flag,
            Object scene, int mask, Object marker) {
        loadForActivity(activity, type).subscribe(task::accept, error -> PluginLogger.reportLoadFailed(type, error));
    }

    /** Runs task with the loaded implementation on the main thread; a failed load is logged and dropped. */
    public static <T> void withPlugin(Class<T> type, ActionConsumer<T> task) {
        loadAsync(type).observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::accept, error -> PluginLogger.reportLoadFailed(type, error));
    }

    /** As withPlugin, for a screen. */
    public static <T> void withPluginInActivity(Activity activity, Class<T> type, ActionConsumer<T> task) {
        runWithPlugin(activity, type, task, false, null, 0, null);
    }

    /** As withPlugin, for a screen, with the load scene (e.g. "MESSAGE_CHAT") the load is counted under. */
    public static <T> void withPluginForScene(Activity activity, Class<T> type, ActionConsumer<T> task, boolean flag,
            String scene) {
        runWithPlugin(activity, type, task, flag, scene, 0, null);
    }

    /** As loadForActivity; the trailing arguments are those of the Kotlin default-argument call. */
    public static <T> Single<T> loadPluginWithOptions(Activity activity, Class<T> type, boolean flag, Object scene,
            int mask, Object marker) {
        return loadForActivity(activity, type);
    }

    private static <T> T load(Class<T> type) throws PluginLoadException {
        Integer key = KEYS.get(type.getName());
        if (key == null) {
            throw new PluginLoadException(type.getName() + " is no plugin contract");
        }
        Dva.instance().getPluginInstallManager().loadPlugin(PLUGINS.get(type.getName()));
        T plugin = PluginManager.get(key);
        if (plugin == null) {
            throw new PluginLoadException("no implementation of " + type.getName() + " in plugin " + PLUGINS.get(type.getName()));
        }
        return plugin;
    }

    /** A plugin contract that could not be loaded. */
    public static final class PluginLoadException extends Exception {
        public PluginLoadException(String message) {
            super(message);
        }
    }
}
