/*
 * Callable that deletes a key's entry from the disk file cache only and returns null. Unlike
 * EvictTask, it leaves the staging area untouched.
 */
package app.diskcache;

import com.facebook.cache.common.CacheKey;
import com.facebook.react.modules.diskcache.MetaDiskCache;

import java.util.concurrent.Callable;

public final class RemoveTask implements Callable {

    public final MetaDiskCache cache;
    public final CacheKey key;

    public RemoveTask(MetaDiskCache MetaDiskCache, CacheKey cacheKey) {
        this.cache = MetaDiskCache;
        this.key = cacheKey;
    }

    @Override
    public Object call() {
        MetaDiskCache MetaDiskCache = this.cache;
        CacheKey cacheKey = this.key;
        MetaDiskCache.fileCache.remove(cacheKey);
        return null;
    }
}
