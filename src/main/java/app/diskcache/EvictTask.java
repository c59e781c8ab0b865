/*
 * Callable that evicts one key from both cache layers. It first removes and closes the staged
 * in-memory entry, then removes the file from the disk file cache, and returns null.
 */
package app.diskcache;

import com.facebook.cache.common.CacheKey;
import com.facebook.react.modules.diskcache.MetaDiskCache;

import java.util.concurrent.Callable;

public final class EvictTask implements Callable {
    public final MetaDiskCache cache;
    public final CacheKey key;

    public EvictTask(MetaDiskCache MetaDiskCache, CacheKey cacheKey) {
        this.cache = MetaDiskCache;
        this.key = cacheKey;
    }

    @Override
    public Object call() {
        MetaDiskCache MetaDiskCache = this.cache;
        CacheKey cacheKey = this.key;
        MetaDiskCache.staging.removeAndClose(cacheKey);
        MetaDiskCache.fileCache.remove(cacheKey);
        return null;
    }
}
