/*
 * Reads krnLazyRegisterPackage from the runtime config for KrnFeatureFlags.lazyRegisterPackage,
 * whose Kotlin lazy fixes the value on first read.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class LazyRegisterPackageFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LazyRegisterPackageFlag INSTANCE = new LazyRegisterPackageFlag();

    public LazyRegisterPackageFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Any hook value other than the PatchProxyResult.class marker is unboxed and used.
        Object apply = PatchProxy.apply(null, this, LazyRegisterPackageFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // true is used without a RuntimeConfig and as the getBoolean fallback, so both default
        // paths keep the feature on.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krnLazyRegisterPackage", true);
        }
        return true;
    }
}
