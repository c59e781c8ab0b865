/*
 * Holds what DiskCache writes for one key: the value already serialized to JSON, an absolute
 * expiry in milliseconds where 0 means none, and a version number. DiskCache builds it with mask 4
 * and parses it back with Gson before reading realEntryJson. equals, hashCode and toString all use
 * the same three fields.
 */
package app.cache.store;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiskCacheEntry {

    public final String realEntryJson;

    /**
     * Epoch milliseconds after which DiskCache.get treats the entry as expired; 0 or less disables
     * the check.
     */
    public final long mExpiredDate;

    public final int cacheVersion;

    /**
     * Only bit 4 of mask is read, and marker is never used.
     */
    public DiskCacheEntry(String realEntryJson, long expiredDate, int cacheVersion, int mask, DefaultConstructorMarker marker) {
        Intrinsics.checkNotNullParameter(realEntryJson, "realEntryJson");
        // Bit 4 of the mask selects the default cache version 1
        int version = (mask & 4) != 0 ? 1 : cacheVersion;
        this.realEntryJson = realEntryJson;
        this.mExpiredDate = expiredDate;
        this.cacheVersion = version;
    }

    public final long getExpiredDate() {
        return this.mExpiredDate;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, DiskCacheEntry.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String json = this.realEntryJson;
        // Combines the three fields with multiplier 31; the long expiry is folded to an int by
        // XORing its high and low 32 bits, so an expiry of 0 adds nothing.
        return ((((json != null ? json.hashCode() : 0) * 31) + ((int) (this.mExpiredDate ^ (this.mExpiredDate >>> 32)))) * 31) + this.cacheVersion;
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, DiskCacheEntry.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        String json = this.realEntryJson;
        long expiredDate = this.mExpiredDate;
        int version = this.cacheVersion;
        return "DiskCacheEntry(realEntryJson=" + json + ", mExpiredDate=" + expiredDate + ", cacheVersion=" + version + ")";
    }

    @Override
    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, DiskCacheEntry.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof DiskCacheEntry) {
            DiskCacheEntry diskCacheEntry = (DiskCacheEntry) obj;
            return Intrinsics.areEqual(this.realEntryJson, diskCacheEntry.realEntryJson) && this.mExpiredDate == diskCacheEntry.mExpiredDate && this.cacheVersion == diskCacheEntry.cacheVersion;
        }
        return false;
    }
}
