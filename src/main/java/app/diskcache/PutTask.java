/*
 * Runnable that writes a staged encoded image to disk for a key and then clears it from staging.
 */
package app.diskcache;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.react.modules.diskcache.MetaDiskCache;

public final class PutTask implements Runnable {

    public final MetaDiskCache cache;
    public final CacheKey key;
    public final EncodedImage entry;

    public PutTask(MetaDiskCache MetaDiskCache, CacheKey cacheKey, EncodedImage cacheEntry) {
        this.cache = MetaDiskCache;
        this.key = cacheKey;
        this.entry = cacheEntry;
    }

    @Override
    public void run() {
        MetaDiskCache MetaDiskCache = this.cache;
        CacheKey cacheKey = this.key;
        EncodedImage cacheEntry = this.entry;
        Class cls = MetaDiskCache.TAG;
        // Write to disk, then always drop the staged entry and release it.
        try {
            MetaDiskCache.writeToDisk(cacheKey, cacheEntry);
        } finally {
            // removeIfIdentical drops the staging entry only while that entry still holds this
            // image's buffer, so a newer image staged for the same key stays in place.
            MetaDiskCache.staging.removeIfIdentical(cacheKey, cacheEntry);
            // Releases this task's reference to the image even when the disk write threw.
            EncodedImage.closeSafely(cacheEntry);
        }
    }
}
