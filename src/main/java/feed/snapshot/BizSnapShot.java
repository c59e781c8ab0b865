/*
 * Holds a snapshot of feed state: two photo lists, the current and highest shown index, a
 * direction, and two counters that stay writable. The only constructor copies another snapshot
 * field by field. equals, hashCode and toString first ask PatchProxy for a result and return it
 * when it is not the PatchProxyResult.class sentinel. Otherwise they compare, hash or print all
 * seven fields.
 */
package feed.snapshot;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BizSnapShot {

    public final List<QPhoto> items;

    public final List<QPhoto> expandItems;

    public final int currentIndex;

    public final int maxRealShowPhotoIndex;

    public final int direction;

    /**
     * loadedCount and latestFeedsStartIndex can be reassigned after construction, and both take
     * part in equals and hashCode, so changing them changes the snapshot's hash.
     */
    public int loadedCount;

    public int latestFeedsStartIndex;

    public BizSnapShot(BizSnapShot bizSnapShot) {
        // Throws when bizSnapShot is null, before any field is read.
        Intrinsics.checkNotNullParameter(bizSnapShot, "bizSnapShot");
        // The list references are assigned, not copied, so the new snapshot and its source share
        // the same two list objects.
        this.items = bizSnapShot.items;
        this.expandItems = bizSnapShot.expandItems;
        this.currentIndex = bizSnapShot.currentIndex;
        this.maxRealShowPhotoIndex = bizSnapShot.maxRealShowPhotoIndex;
        this.direction = bizSnapShot.direction;
        this.loadedCount = bizSnapShot.loadedCount;
        this.latestFeedsStartIndex = bizSnapShot.latestFeedsStartIndex;
    }

    @Override
    public boolean equals(Object o) {
        // Any value other than PatchProxyResult.class replaces the whole comparison below.
        Object proxyResult = PatchProxy.applyOneRefs(o, this, BizSnapShot.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return ((Boolean) proxyResult).booleanValue();
        } else if (this != o) {
            if (o instanceof BizSnapShot) {
                BizSnapShot other = (BizSnapShot) o;
                // Intrinsics.areEqual is null-safe, so two null lists count as equal.
                if (Intrinsics.areEqual(this.items, other.items) && Intrinsics.areEqual(this.expandItems, other.expandItems) && this.currentIndex == other.currentIndex && this.maxRealShowPhotoIndex == other.maxRealShowPhotoIndex && this.direction == other.direction && this.loadedCount == other.loadedCount && this.latestFeedsStartIndex == other.latestFeedsStartIndex) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Object proxyResult = PatchProxy.apply(null, this, BizSnapShot.class, "3");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).intValue();
        } else {
            List<QPhoto> list = this.items;
            // Standard 31-multiplier hash over the seven fields, with a null list counting as 0;
            // with both lists null, currentIndex 1 and the other ints 0, the result is 31^4 =
            // 923521.
            int result = (list != null ? list.hashCode() : 0) * 31;
            list = this.expandItems;
            return (((((result + (list != null ? list.hashCode() : 0)) * 31 + this.currentIndex) * 31 + this.maxRealShowPhotoIndex) * 31 + this.direction) * 31 + this.loadedCount) * 31 + this.latestFeedsStartIndex;
        }
    }

    @Override
    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, BizSnapShot.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        } else {
            return "BizSnapShot(items=" + this.items + ", expandItems=" + this.expandItems + ", currentIndex=" + this.currentIndex + ", maxRealShowPhotoIndex=" + this.maxRealShowPhotoIndex + ", direction=" + this.direction + ", loadedCount=" + this.loadedCount + ", latestFeedsStartIndex=" + this.latestFeedsStartIndex + ")";
        }
    }
}
