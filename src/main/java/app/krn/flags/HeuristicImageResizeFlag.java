/*
 * Reads KdsEnableHeuristicImageResize for KrnFeatureFlags.heuristicImageResize, whose Kotlin lazy
 * keeps the first value. Both fallbacks are true.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class HeuristicImageResizeFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final HeuristicImageResizeFlag INSTANCE = new HeuristicImageResizeFlag();

    /**
     * Arity 0 is passed to Kotlin's Lambda, matching Function0.
     */
    public HeuristicImageResizeFlag() {
        super(0);
    }

    /**是否启用启发式图片缩放
     */

    @Override
    public final Boolean invoke() {
        // A result other than the PatchProxyResult.class marker is taken as the answer and
        // unboxed.
        Object apply = PatchProxy.apply(null, this, HeuristicImageResizeFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Only the RuntimeConfig may be null here; with none, the resize stays enabled.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableHeuristicImageResize", true);
        }
        return true;
    }
}
