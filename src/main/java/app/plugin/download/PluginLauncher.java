package app.plugin.download;

import android.util.Log;

import plugin.download.IsMainProcessSupplier;

/** What the plugin downloader runs with: its logger and the process it loads plugins in. */
public final class PluginLauncher {
    /** Debug lines of the plugin framework. */
    public static final class Logger {
        public void d(String tag, String message) {
            Log.d(tag, message);
        }
    }

    /** The process plugins are loaded in. */
    public static final class Loader {
        public boolean isMainProcess() {
            return IsMainProcessSupplier.INSTANCE.isMainProcess();
        }
    }

    public static Logger logger = new Logger();
    public static Loader loader = new Loader();

    private PluginLauncher() {
    }
}
