/*
 * Reads KdsEnableTransitionLayoutOnlyViewCleanup from the runtime config for
 * KrnFeatureFlags.transitionLayoutOnlyViewCleanup, whose Kotlin lazy caches the first result.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class TransitionLayoutOnlyViewCleanupFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TransitionLayoutOnlyViewCleanupFlag INSTANCE = new TransitionLayoutOnlyViewCleanupFlag();

    public TransitionLayoutOnlyViewCleanupFlag() {
        super(0);
    }

    /**是否启用转换布局只有视图清理，默认启用
     */

    @Override
    public final Boolean invoke() {
        // A hook value other than the PatchProxyResult.class marker is unboxed and returned,
        // bypassing ConfigHolder.
        Object apply = PatchProxy.apply(null, this, TransitionLayoutOnlyViewCleanupFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // true is used both when RuntimeConfig is null and as the getBoolean fallback. A true
        // cached this way holds until the process ends.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableTransitionLayoutOnlyViewCleanup", true);
        }
        return true;
    }
}
