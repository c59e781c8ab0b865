/*
 * Stateless Kotlin single-argument function that gives a KrnReactInstance's bundle versionCode as
 * a Comparable key, so instances can be ordered by bundle version.
 */
package app.react.pool;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import krn.KrnReactInstance;

import media.MediaInfo;

public final class VersionCodeSelector extends Lambda<Comparable<?>> implements Function1<KrnReactInstance, Comparable<?>> {
    public static final VersionCodeSelector INSTANCE = new VersionCodeSelector();

    public VersionCodeSelector() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(KrnReactInstance reactInstance) {
        Object result = PatchProxy.applyOneRefs(reactInstance, this, VersionCodeSelector.class, "1");
        if (result != PatchProxyResult.class) {
            return (Comparable) result;
        }
        MediaInfo bundleInfo = reactInstance.getBundleInfo();
        // An instance without bundle info maps to 0, so it orders below any positive version code
        // in an ascending order.
        return bundleInfo != null ? bundleInfo.versionCode : 0;
    }
}
