/*
 * Builds the in-memory LruCache for MemoryCache: invoke, as a Kotlin Function0, creates a
 * SizedLruCache bounded by maxSize. That inner cache weighs each entry with the outer factory's
 * SizeCalculator.
 */
package app.cache.store;

import android.util.LruCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LruCacheFactory extends Lambda<LruCacheFactory.SizedLruCache> implements Function0<LruCacheFactory.SizedLruCache> {
    /**
     * May be null; then each entry weighs what android.util.LruCache's default sizeOf returns, 1,
     * so maxSize becomes an entry count.
     */
    public final SizeCalculator<MemoryCacheEntry<?>> calculateMemorySizeDelegate;
    public final int maxSize;

    public LruCacheFactory(SizeCalculator sizeCalculator, int maxSize) {
        super(0);
        this.calculateMemorySizeDelegate = sizeCalculator;
        this.maxSize = maxSize;
    }

    @Override // kotlin.jvm.functions.Function0
    public final SizedLruCache invoke() {
        Object apply = PatchProxy.apply(null, this, LruCacheFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (SizedLruCache) apply;
        }
        return new SizedLruCache(this.maxSize);
    }

    public final class SizedLruCache extends LruCache<String, MemoryCacheEntry<?>> {
        public SizedLruCache(int maxSize) {
            super(maxSize);
        }

        @Override // android.util.LruCache
        public int sizeOf(String key, MemoryCacheEntry<?> entry) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(key, entry, this, SizedLruCache.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return ((Number) applyTwoRefs).intValue();
            }
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(entry, "value");
            SizeCalculator sizeCalculator = LruCacheFactory.this.calculateMemorySizeDelegate;
            // The result must not be negative, because LruCache rejects negative sizes. Example:
            // maxSize 100 with a calculator returning 10 holds ten entries before evicting the
            // least recently used.
            return sizeCalculator != null ? sizeCalculator.calculateSize(key, entry) : super.sizeOf(key, entry);
        }
    }
}
