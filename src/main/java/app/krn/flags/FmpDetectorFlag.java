/*
 * Reads kdsEnableFmpDetector for KrnFeatureFlags, where isFmpDetectorEnabled returns the lazily
 * cached value of this singleton.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class FmpDetectorFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FmpDetectorFlag INSTANCE = new FmpDetectorFlag();

    public FmpDetectorFlag() {
        super(0);
    }

    /**是否启用FMP检测器，默认不开启
     */

    @Override
    public final Boolean invoke() {
        // The hook is checked first. A value it returns is unboxed as a Boolean and skips the rest
        // of the method.
        Object apply = PatchProxy.apply(null, this, FmpDetectorFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A null RuntimeConfig gives false, matching the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("kdsEnableFmpDetector", false);
        }
        return false;
    }
}
