/*
 * Holds a map from string keys to lists of untyped entries, read from JSON under the key
 * "pokeInfos". The object's value comes from that map alone: equals, hashCode and toString all
 * defer to it. Each of them first lets PatchProxy supply the result, and runs its own code only
 * when PatchProxyResult.class comes back.
 */
package app.easteregg;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BusinessConfigs {
    public static final Companion Companion = new Companion(null);

    @SerializedName("pokeInfos")
    @kotlin.jvm.JvmField
    public final Map<String, List<Object>> configs;

    public BusinessConfigs(Map<String, ? extends List<Object>> configs) {
        // The raw-Map cast only widens the generic type. The field refers to the caller's map
        // itself, so later changes to that map show through here.
        this.configs = (Map<String, List<Object>>) (Map) configs;
    }

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, BusinessConfigs.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this != o) {
            if (o instanceof BusinessConfigs) {
                BusinessConfigs that = (BusinessConfigs) o;
                // Intrinsics.areEqual treats two null maps as equal and otherwise calls the map's
                // own equals.
                if (Intrinsics.areEqual(configs, that.configs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, BusinessConfigs.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        Map<String, List<Object>> configs = this.configs;
        return configs != null ? configs.hashCode() : 0;
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, BusinessConfigs.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "BusinessConfigs(configs=" + configs + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
