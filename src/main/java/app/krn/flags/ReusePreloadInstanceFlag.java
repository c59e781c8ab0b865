/*
 * Reads reusePreloadInstance from the runtime config for
 * KrnFeatureFlags.isReusePreloadInstanceEnabled, which caches this singleton's result in a Kotlin
 * lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class ReusePreloadInstanceFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ReusePreloadInstanceFlag INSTANCE = new ReusePreloadInstanceFlag();

    public ReusePreloadInstanceFlag() {
        super(0);
    }

    /**是否启用预加载实例重用功能
     */

    @Override
    public final Boolean invoke() {
        // A hook value other than the PatchProxyResult.class marker replaces the config read.
        Object apply = PatchProxy.apply(null, this, ReusePreloadInstanceFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // true is used both with no RuntimeConfig and as the getBoolean fallback, so reuse stays
        // on by default.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("reusePreloadInstance", true);
        }
        return true;
    }
}
