/*
 * Holds what MemoryCache stores per key: the value itself, which may be null, an absolute expiry
 * in milliseconds where 0 means none, and the cacheVersion of the MemoryCache that wrote it.
 * equals compares all three fields with null-safe value equality, and hashCode mixes the same
 * three, so both depend on V's own equals and hashCode.
 */
package app.cache.store;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class MemoryCacheEntry<V> {

    public final V realEntry;

    /**
     * Compared against System.currentTimeMillis by MemoryCache; a value of 0 or less disables the
     * check.
     */
    public final long mExpiredDate;

    public final int cacheVersion;

    public MemoryCacheEntry(V realEntry, long expiredDate, int cacheVersion) {
        this.realEntry = realEntry;
        this.mExpiredDate = expiredDate;
        this.cacheVersion = cacheVersion;
    }

    public final long getExpiredDate() {
        return this.mExpiredDate;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, MemoryCacheEntry.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        V entry = this.realEntry;
        // The long expiry is folded by XORing its upper and lower 32 bits, and each step
        // multiplies the running total by 31; a null value contributes 0.
        return ((((entry != null ? entry.hashCode() : 0) * 31) + ((int) (this.mExpiredDate ^ (this.mExpiredDate >>> 32)))) * 31) + this.cacheVersion;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, MemoryCacheEntry.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        V entry = this.realEntry;
        long expiredDate = this.mExpiredDate;
        int version = this.cacheVersion;
        return "MemoryCacheEntry(realEntry=" + entry + ", mExpiredDate=" + expiredDate + ", cacheVersion=" + version + ")";
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, MemoryCacheEntry.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof MemoryCacheEntry) {
            MemoryCacheEntry memoryCacheEntry = (MemoryCacheEntry) obj;
            return Intrinsics.areEqual(this.realEntry, memoryCacheEntry.realEntry) && this.mExpiredDate == memoryCacheEntry.mExpiredDate && this.cacheVersion == memoryCacheEntry.cacheVersion;
        }
        return false;
    }
}
