/*
 * Reads KdsEnableCatalystCleanupFix from the runtime config and hands it to
 * KrnFeatureFlags.catalystCleanupFix. That field is a Kotlin lazy that computes the value once, on
 * first access.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class CatalystCleanupFixFlag extends Lambda<Boolean> implements Function0<Boolean> {
    /**
     * Shared singleton passed to LazyKt.lazy.
     */
    public static final CatalystCleanupFixFlag INSTANCE = new CatalystCleanupFixFlag();

    public CatalystCleanupFixFlag() {
        super(0);
    }

    /**是否启用Catalyst清理修复，默认不开启
     */

    @Override
    public final Boolean invoke() {
        // A patched value replaces the lookup entirely. It must be a non-null Boolean to survive
        // unboxing.
        Object apply = PatchProxy.apply(null, this, CatalystCleanupFixFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableCatalystCleanupFix", false);
        }
        return false;
    }
}
