/*
 * Collects the React packages registered in the KrnManager init params into a new list, so each
 * caller gets its own ArrayList rather than the list held by the params. configHolder wraps
 * KrnConfigProvider in a Kotlin Lazy, so the KrnConfig is built on first access and then reused.
 */
package krn;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.ReactPackage;

import eo.KrnManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import setup.KrnInitParams;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class KrnPackageRegistry {
    public static final KrnPackageRegistry instance = new KrnPackageRegistry();
    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first reads still
     * build only one config.
     */
    public static final Lazy configHolder = LazyKt.lazy(KrnConfigProvider.INSTANCE);

    public final List<ReactPackage> getReactPackages() {
        Object apply = PatchProxy.apply(null, this, KrnPackageRegistry.class, "3");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        ArrayList arrayList = new ArrayList();
        KrnManager krnManager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        KrnInitParams krnInitParams = krnManager.getKrnInitParams();
        Intrinsics.checkNotNullExpressionValue(krnInitParams, "KrnManager.get().krnInitParams");
        List<ReactPackage> reactPackages = krnInitParams.getReactPackages();
        // A null or empty package list yields an empty result rather than null, so callers can
        // iterate without a check.
        if (reactPackages != null && reactPackages.size() > 0) {
            arrayList.addAll(reactPackages);
        }
        return arrayList;
    }
}
