/*
 * Keeps values of type V in an android.util.LruCache, wrapped in MemoryCacheEntry records that
 * hold the value, an absolute expiry and this cache's cacheVersion. The LruCache is built on the
 * first getCache call through a Kotlin lazy around LruCacheFactory, and every operation goes
 * through getCache. Reads treat an entry as absent when its expiry has passed or its version
 * differs from cacheVersion. get also removes such an entry, while contains leaves it in place.
 */
package app.cache.store;

import android.util.LruCache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class MemoryCache<V> implements CacheStore<V> {

    /**
     * Stamped onto each entry by putWithExpiry and compared on every read.
     */
    public final int cacheVersion;

    public final Lazy lazyCache;

    public MemoryCache(int maxSize, int cacheVersion, SizeCalculator sizeCalculator, int mask, DefaultConstructorMarker marker) {
        this.cacheVersion = cacheVersion;
        // Passes the given sizeCalculator so entries are weighed by it; the mask is ignored.
        Function0<LruCacheFactory.SizedLruCache> cacheFactory = new LruCacheFactory(sizeCalculator, maxSize);
        // LazyKt.lazy with no mode argument is synchronized, so concurrent first calls still build
        // a single cache.
        this.lazyCache = LazyKt.lazy(cacheFactory);
    }

    public final LruCache<String, MemoryCacheEntry<V>> getCache() {
        Object apply = PatchProxy.apply(null, this, MemoryCache.class, "1");
        if (apply != PatchProxyResult.class) {
            return (LruCache) apply;
        }
        return (LruCache<String, MemoryCacheEntry<V>>) this.lazyCache.getValue();
    }

    @Override // app.cache.store.CacheStore
    public void clear() {
        if (PatchProxy.applyVoid(null, this, MemoryCache.class, "8")) {
            return;
        }
        getCache().evictAll();
    }

    @Override // app.cache.store.CacheStore
    public boolean contains(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, MemoryCache.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(key, "key");
        // As in get, an entry past its expiry or written under another cacheVersion does not count.
        MemoryCacheEntry<V> memoryCacheEntry = getCache().get(key);
        // An expiry equal to the current millisecond still counts as live, as in get.
        return memoryCacheEntry != null && !(memoryCacheEntry.getExpiredDate() > 0 && memoryCacheEntry.getExpiredDate() < System.currentTimeMillis() || memoryCacheEntry.cacheVersion != this.cacheVersion);
    }

    @Override // app.cache.store.CacheStore
    public V get(String key, Type type) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, type, this, MemoryCache.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (V) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        MemoryCacheEntry<V> memoryCacheEntry = getCache().get(key);
        V value = null;
        if (memoryCacheEntry != null) {
            // Example: an entry with expiry 1500 read at 1501 is removed and null is returned,
            // while expiry 0 never expires. A stored null value also yields null, so null alone
            // does not tell a miss from a hit.
            if (memoryCacheEntry.getExpiredDate() > 0 && memoryCacheEntry.getExpiredDate() < System.currentTimeMillis() || memoryCacheEntry.cacheVersion != this.cacheVersion) {
                remove(key);
            } else {
                value = memoryCacheEntry.realEntry;
            }
            return value;
        }
        return null;
    }

    @Override // app.cache.store.CacheStore
    public long size() {
        Object apply = PatchProxy.apply(null, this, MemoryCache.class, "7");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        // LruCache.size sums sizeOf over the current entries, so this is an entry count without a
        // SizeCalculator and the calculator's total with one.
        return getCache().size();
    }

    @Override // app.cache.store.CacheStore
    public void put(String key, V value, Type type) {
        if (PatchProxy.applyVoidThreeRefs(key, value, type, this, MemoryCache.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        putWithExpiry(key, value, type, 0L);
    }

    @Override // app.cache.store.CacheStore
    public void putWithExpiry(String key, V value, Type type, long expireMillis) {
        if (PatchProxy.isSupport(MemoryCache.class) && PatchProxy.applyVoidFourRefs(key, value, type, expireMillis, this, MemoryCache.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        // Replaces any earlier entry for the key; expireMillis 0 or less stores expiry 0, and 500
        // at time 1000 stores 1500. Inserting may evict least recently used entries once the total
        // size exceeds maxSize.
        getCache().put(key, new MemoryCacheEntry<>(value, expireMillis > 0 ? System.currentTimeMillis() + expireMillis : 0L, this.cacheVersion));
    }

    @Override // app.cache.store.CacheStore
    public void remove(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, MemoryCache.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        getCache().remove(key);
    }
}
