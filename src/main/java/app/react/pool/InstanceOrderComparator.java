/*
 * Orders pooled React instances by ascending preload time, so the earliest-preloaded instance
 * comes first. collectUnusedInstances sorts with it and takes its surplus from the front. Elements
 * must be KrnReactInstance despite the generic T, or the cast throws ClassCastException.
 */
package app.react.pool;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Comparator;

import krn.KrnReactInstance;

import kotlin.comparisons.ComparisonsKt;

public final class InstanceOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        Object compare_proxy = PatchProxy.applyTwoRefs(t, t2, this, InstanceOrderComparator.class, "1");
        if (compare_proxy != PatchProxyResult.class) {
            return ((Number) compare_proxy).intValue();
        }
        return ComparisonsKt.compareValues(Long.valueOf(((KrnReactInstance) t).getPreloadTime()), Long.valueOf(((KrnReactInstance) t2).getPreloadTime()));
    }
}
