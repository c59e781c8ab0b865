/*
 * Runs as a shared singleton task that looks up the file cache service by its numeric key and
 * clears it.
 */
package plugintasks;

import android.util.Log;

import java.io.IOException;

import plugin.cache.FileCache;
import service.ServiceLocator;

/** Empties the plugin file cache (service -1872224523). */
public final class CleanPluginCacheTask implements Runnable {
    public static final CleanPluginCacheTask INSTANCE = new CleanPluginCacheTask();

    private CleanPluginCacheTask() {
    }

    @Override
    public void run() {
        // A failed clear is logged as a warning and swallowed.
        try {
            ((FileCache) ServiceLocator.get(-1872224523)).clear();
        } catch (IOException e) {
            Log.w("CleanPluginCacheTask", "plugin cache not cleared", e);
        }
    }
}
