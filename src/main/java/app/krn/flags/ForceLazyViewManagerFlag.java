/*
 * Reads KdsEnableForceLazyViewManager from the runtime config for
 * KrnFeatureFlags.forceLazyViewManager. Its Kotlin lazy evaluates this once and caches the
 * Boolean.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class ForceLazyViewManagerFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ForceLazyViewManagerFlag INSTANCE = new ForceLazyViewManagerFlag();

    public ForceLazyViewManagerFlag() {
        super(0);
    }

    /**是否强制启用懒加载ViewManager，默认不启用
     */

    @Override
    public final Boolean invoke() {
        // A hook value other than the PatchProxyResult.class marker is unboxed and returned,
        // skipping ConfigHolder.
        Object apply = PatchProxy.apply(null, this, ForceLazyViewManagerFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // If the RuntimeConfig is still null at the first lazy read, false is cached for the
        // process.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableForceLazyViewManager", false);
        }
        return false;
    }
}
