/*
 * Reads KdsEnableFixLeak from the runtime config for KrnFeatureFlags.fixLeak. That Kotlin lazy
 * runs invoke on the first getValue and keeps the result.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class FixLeakFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FixLeakFlag INSTANCE = new FixLeakFlag();

    public FixLeakFlag() {
        super(0);
    }

    /**是否启用泄漏修复，默认启用
     */

    @Override
    public final Boolean invoke() {
        // A result from PatchProxy other than the marker replaces the config lookup.
        Object apply = PatchProxy.apply(null, this, FixLeakFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Without a RuntimeConfig the method returns true, the same as the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableFixLeak", true);
        }
        return true;
    }
}
