/*
 * Reads the integer krnLimitJsExecutor from the runtime config, or 0 when it is missing. It is
 * served through KrnFeatureFlags.getLimitJsExecutor after lazy caching.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class JsExecutorLimitFlag extends Lambda<Integer> implements Function0<Integer> {
    public static final JsExecutorLimitFlag INSTANCE = new JsExecutorLimitFlag();

    public JsExecutorLimitFlag() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        Object apply = PatchProxy.apply(null, this, JsExecutorLimitFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            // Patched results may be any Number, and intValue() truncates them, so 2.9 becomes 2.
            return ((Number) apply).intValue();
        }
        // 0 is both the null-config result and the getInt fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getInt("krnLimitJsExecutor", 0);
        }
        return 0;
    }
}
