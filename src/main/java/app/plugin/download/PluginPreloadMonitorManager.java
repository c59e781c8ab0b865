package app.plugin.download;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Follows the plugins being downloaded ahead for disk preload, until their downloads are done. */
public final class PluginPreloadMonitorManager {
    private static final Set<String> MONITORED = ConcurrentHashMap.newKeySet();

    private PluginPreloadMonitorManager() {
    }

    public static void monitor(String pluginName) {
        MONITORED.add(pluginName);
    }

    public static boolean isMonitoring(String pluginName) {
        return MONITORED.contains(pluginName);
    }

    /** Stops following every plugin; reason says why. */
    public static void clear(String reason) {
        PluginLauncher.logger.d("PreloadMonitor", "clear " + MONITORED + ": " + reason);
        MONITORED.clear();
    }
}
