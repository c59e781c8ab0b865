package dynamicplugin;

import android.util.Log;

/** Logs plugin calls made before their plugin is loaded, and failed plugin loads. */
public final class PluginLogger {
    private static final String TAG = "PluginLoader";

    private PluginLogger() {
    }

    public static void reportNotReady(String plugin, String method) {
        Log.w(TAG, plugin + "." + method + " called before the plugin is loaded");
    }

    public static void reportLoadFailed(Class<?> type, Throwable error) {
        Log.e(TAG, "loading " + type.getName() + " failed", error);
    }
}
