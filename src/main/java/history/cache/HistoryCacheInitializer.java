package history.cache;

import androidx.collection.LruCache;

import com.velbeno.utility.Log;

/**
 * Loads the persisted history, or creates and saves an empty cache when nothing is stored.
 */
public final class HistoryCacheInitializer implements Runnable {
    public final HistoryManager manager;

    public HistoryCacheInitializer(HistoryManager historyManager) {
        this.manager = historyManager;
    }

    @Override
    public final void run() {
        HistoryManager historyManager = this.manager;
        // May be null when nothing is stored.
        historyManager.cache = historyManager.createCache();
        Log.g("HistoryManager", "initCache");
        if (historyManager.cache != null) {
            Log.g("HistoryManager", "initCache - memoryCacheSize = " + historyManager.cache.size());
        }
        LruCache<String, Long> lruCache = historyManager.cache;
        // Treats an empty loaded cache like a missing one and replaces it with a new cache of
        // capacity getMaxSize().
        if (lruCache == null || lruCache.size() == 0) {
            historyManager.cache = new LruCache<>(historyManager.getMaxSize());
            historyManager.saveCache(historyManager.cache);
        }
    }
}
