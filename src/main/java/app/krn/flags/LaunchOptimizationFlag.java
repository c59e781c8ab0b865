/*
 * Reads the krnLaunchOptimation key from the runtime config. The value is served via
 * KrnFeatureFlags.isLaunchOptimizationEnabled after lazy caching.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class LaunchOptimizationFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LaunchOptimizationFlag INSTANCE = new LaunchOptimizationFlag();

    public LaunchOptimizationFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patched result other than the PatchProxyResult.class marker is unboxed and returned.
        Object apply = PatchProxy.apply(null, this, LaunchOptimizationFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // With no RuntimeConfig the result is false, the same as the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krnLaunchOptimation", false);
        }
        return false;
    }
}
