/*
 * Holds the inputs for building a tab tree: the host FragmentActivity, an optional map of extra
 * parameters, and a final empty defaultParams map. Equality, hashing and toString are value-based
 * over activity and otherParams only, so defaultParams never affects them. Each of those three
 * methods first asks PatchProxy for a replacement and returns it whenever it is anything other
 * than the PatchProxyResult.class sentinel.
 */
package calrario.tree;

import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;

public final class BuildTreeContext {
    /**
     * 宿主 Activity
     */
    public FragmentActivity activity = null;

    /**
     * 额外的参数
     */
    public Map<String, Object> otherParams = null;

    public final Map<String, Object> defaultParams = MapsKt.emptyMap();

    @Override
    public boolean equals(Object o) {
        Object result = PatchProxy.applyOneRefs(o, this, BuildTreeContext.class, "5");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The same reference is equal at once; otherwise both activity and otherParams must match,
        // and Intrinsics.areEqual treats two nulls as equal.
        if (this != o) {
            if (o instanceof BuildTreeContext) {
                BuildTreeContext other = (BuildTreeContext) o;
                if (Intrinsics.areEqual(activity, other.activity) && Intrinsics.areEqual(otherParams, other.otherParams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object result = PatchProxy.apply(null, this, BuildTreeContext.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        FragmentActivity activity = this.activity;
        // Computes 31 * hash(activity) + hash(otherParams), with a null field counting as 0; e.g.
        // activity hash 2 and params hash 5 give 67, and both null give 0.
        int hash = (activity != null ? activity.hashCode() : 0) * 31;
        Map<String, Object> params = otherParams;
        return hash + (params != null ? params.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, BuildTreeContext.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return "BuildTreeCtx(activity=" + activity + ", otherParams=" + otherParams + ")";
    }
}
