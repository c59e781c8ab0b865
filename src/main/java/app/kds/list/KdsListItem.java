/*
 * Value object for one list entry: a module string, a span count, a sticky flag and a height.
 * equals, hashCode and toString each ask PatchProxy first, then fall back to comparing or
 * combining all four fields. module and sticky are final, but spanCount and height can be
 * reassigned, and both feed equals and hashCode. An item therefore should not be changed while it
 * serves as a key in a hash-based collection.
 */
package app.kds.list;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

public final class KdsListItem {
    public final String module;
    public int spanCount;
    public final boolean sticky;
    public int height;

    public final int getHeight() {
        return this.height;
    }

    public final String getModule() {
        return this.module;
    }

    public final int getSpanCount() {
        return this.spanCount;
    }

    public final boolean isSticky() {
        return this.sticky;
    }

    public KdsListItem(String module, int spanCount, boolean isSticky, int height) {
        this.module = module;
        this.spanCount = spanCount;
        this.sticky = isSticky;
        this.height = height;
    }

    public boolean equals(Object other) {
        Object applyOneRefs = PatchProxy.applyOneRefs(other, this, KdsListItem.class, "4");
        // Any result other than PatchProxyResult.class comes from a patch and is returned as is.
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == other) {
            return true;
        }
        if ((other instanceof KdsListItem)) {
            KdsListItem kdsListItem = (KdsListItem) other;
            // Objects.equals treats two null modules as equal, which matches hashCode using 0 for
            // a null module.
            if (Objects.equals(this.module, kdsListItem.module) && this.spanCount == kdsListItem.spanCount && this.sticky == kdsListItem.sticky && this.height == kdsListItem.height) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, KdsListItem.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        String str = this.module;
        // Standard 31-multiplier combination; for example, module null, spanCount 2, sticky true,
        // height 100 gives ((0*31+2)*31+1)*31+100 = 2053.
        return ((((((str != null ? str.hashCode() : 0) * 31) + this.spanCount) * 31) + (this.sticky ? 1 : 0)) * 31) + this.height;
    }

    public String toString() {
        Object apply = PatchProxy.apply(null, this, KdsListItem.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "KdsListItem(module=" + this.module + ", spanCount=" + this.spanCount + ", isSticky=" + this.sticky + ", height=" + this.height + ")";
    }
}
