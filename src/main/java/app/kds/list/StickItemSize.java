/*
 * Holds the width and height a sticky item of one module was laid out at. It has value equality,
 * so ListItemWrapperView can compare a cached size with a new one and skip unchanged writes.
 */
package app.kds.list;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class StickItemSize {
    public int height;
    public String module;
    public int width;

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * module must be non-null. Width and height are stored as given; the list wrapper passes
     * pixels.
     */
    public StickItemSize(String module, int width, int height) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        this.module = module;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        // An answer supplied by PatchProxy is returned first. Otherwise the same instance is
        // always equal to itself, and two sizes are equal only when module, width and height all
        // match.
        Object patchResult = PatchProxy.applyOneRefs(other, this, StickItemSize.class, "5");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this != other) {
            if (other instanceof StickItemSize) {
                StickItemSize otherItem = (StickItemSize) other;
                if (Intrinsics.areEqual(this.module, otherItem.module)) {
                    int value = this.width;
                    int otherValue = otherItem.width;
                    boolean isWidthEqual = false;
                    if (value == otherValue) {
                        isWidthEqual = true;
                    }
                    if (isWidthEqual) {
                        int value2 = this.height;
                        int value3 = otherItem.height;
                        boolean isHeightEqual = false;
                        if (value2 == value3) {
                            isHeightEqual = true;
                        }
                        if (isHeightEqual) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, StickItemSize.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        String str = module;
        // Combines the three fields with the factor 31, so equal sizes hash alike. A null module
        // counts as 0, so module null, width 1, height 2 gives (0*31+1)*31+2 = 33.
        return ((((str != null ? str.hashCode() : 0) * 31) + this.width) * 31) + this.height;
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, StickItemSize.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        // Prints all three fields, for example StickItemSize(module=a, width=10, height=20).
        return "StickItemSize(module=" + module + ", width=" + width + ", height=" + height + ")";
    }
}
