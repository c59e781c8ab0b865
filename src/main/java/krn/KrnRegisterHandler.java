/*
 * Answers React's dynamic registration callbacks by reading from KrnManager. getKrnReactPackages
 * returns the packages from the init params, and syncLoadPluginIfPluginIsUnLoad forwards the
 * platform to the configured plugin loader.
 */
package krn;

import com.facebook.react.bridge.DynamicRegisterHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.ReactPackage;

import eo.KrnManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import setup.KrnInitParams;
import setup.KrnPluginLoader;

public final class KrnRegisterHandler implements DynamicRegisterHandler {
    @Override
    public List<ReactPackage> getKrnReactPackages() {
        Object apply = PatchProxy.apply(null, this, KrnRegisterHandler.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        KrnManager krnManager = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        KrnInitParams krnInitParams = krnManager.getKrnInitParams();
        Intrinsics.checkNotNullExpressionValue(krnInitParams, "KrnManager.get().krnInitParams");
        List<ReactPackage> reactPackages = krnInitParams.getReactPackages();
        // Unlike KrnPackageRegistry, this returns the params' own list and throws when it is null
        // instead of substituting an empty list.
        Intrinsics.checkNotNullExpressionValue(reactPackages, "KrnManager.get().krnInitParams.reactPackages");
        return reactPackages;
    }

    @Override
    public void syncLoadPluginIfPluginIsUnLoad(String platform) {
        if (!PatchProxy.applyVoidOneRefs(platform, this, KrnRegisterHandler.class, "2")) {
            KrnManager krnManager = KrnManager.get();
            Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
            KrnPluginLoader krnPluginLoader = krnManager.getKrnConfig().pluginLoader;
            // When no plugin loader is configured the call does nothing, so the load request is
            // dropped without any error.
            if (krnPluginLoader != null) {
                krnPluginLoader.syncLoadPluginIfPluginIsUnLoad(platform);
            }
        }
    }
}
