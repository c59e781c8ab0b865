/*
 * Poke payload holding a single list of untyped entries. Its equality, hash and string form all
 * come from that list, and each of those methods lets PatchProxy supply the result first.
 */
package app.easteregg;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class PokeGroupNewYearFeed implements PokeGroup {
    /**
     * The Java field is named images but the JSON key is "scripts", so renaming either side
     * changes what gets read.
     */
    @SerializedName("scripts")
    public final List<Object> images;

    public PokeGroupNewYearFeed(List<Object> images) {
        // images must be non-null; Intrinsics.checkNotNullParameter rejects null.
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, PokeGroupNewYearFeed.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this != o) {
            if (o instanceof PokeGroupNewYearFeed) {
                PokeGroupNewYearFeed that = (PokeGroupNewYearFeed) o;
                // areEqual makes a null list equal only to another null list.
                if (Intrinsics.areEqual(images, that.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, PokeGroupNewYearFeed.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        List<Object> images = this.images;
        // This matches the list's own hashCode, so two feeds with equal lists also hash the same.
        return images != null ? images.hashCode() : 0;
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, PokeGroupNewYearFeed.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "PokeGroupNewYearFeed(images=" + images + ")";
    }
}
