/*
 * Runnable that loads a HistoryManager's cache and, when the load gives nothing, installs a new
 * empty cache and saves it back.
 */
package history.cache;

import androidx.collection.LruCache;

import com.velbeno.utility.Log;

public final class HistoryCacheInitializer implements Runnable {
    public final HistoryManager manager;

    public HistoryCacheInitializer(HistoryManager historyManager) {
        this.manager = historyManager;
    }

    @Override
    public final void run() {
        HistoryManager historyManager = this.manager;
        LruCache<String, Long> lruCache = historyManager.createCache();
        historyManager.cache = lruCache;
        Log.info("HistoryManager", "initCache");
        if (lruCache != null) {
            Log.info("HistoryManager", "initCache - memoryCacheSize = " + lruCache.size());
        }
        // A null result (nothing stored) or zero entries is replaced by a fresh LruCache capped at
        // getMaxSize, e.g. 200 for LiveHistoryManager.
        if (lruCache == null || lruCache.size() == 0) {
            LruCache<String, Long> newCache = new LruCache<>(historyManager.getMaxSize());
            historyManager.cache = newCache;
            historyManager.saveCache(newCache);
        }
    }
}
