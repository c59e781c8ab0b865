package app.plugin.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Keeps track of plugin package downloads: how many started, and the version each plugin was last updated to and how. */
public final class PluginIncrementRecorder {
    /** A finished update: the version reached and whether the patch (not the full package) got it there. */
    public static final class Update {
        public final int version;
        public final boolean byIncrement;

        Update(int version, boolean byIncrement) {
            this.version = version;
            this.byIncrement = byIncrement;
        }
    }

    private static final AtomicInteger DOWNLOADS = new AtomicInteger();
    private static final Map<String, Update> UPDATES = new ConcurrentHashMap<>();

    private PluginIncrementRecorder() {
    }

    /** A package download is about to start. */
    public static void onProgressDown() {
        DOWNLOADS.incrementAndGet();
    }

    public static void onUpdateMap(String pluginName, int version, boolean byIncrement) {
        UPDATES.put(pluginName, new Update(version, byIncrement));
    }

    public static int getDownloadCount() {
        return DOWNLOADS.get();
    }

    /** The plugin's last update, or null. */
    public static Update getUpdate(String pluginName) {
        return UPDATES.get(pluginName);
    }
}
