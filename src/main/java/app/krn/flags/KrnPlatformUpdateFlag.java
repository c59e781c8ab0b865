/*
 * Reads enableKRNPlatformUpdate from the runtime config for
 * KrnFeatureFlags.isKrnPlatformUpdateEnabled, which caches this singleton's first result in a
 * Kotlin lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class KrnPlatformUpdateFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnPlatformUpdateFlag INSTANCE = new KrnPlatformUpdateFlag();

    public KrnPlatformUpdateFlag() {
        super(0);
    }

    /**是否启用KRN平台更新
     */

    @Override
    public final Boolean invoke() {
        // A patched value replaces the lookup, and it must be a non-null Boolean.
        Object apply = PatchProxy.apply(null, this, KrnPlatformUpdateFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // A null RuntimeConfig gives false, the same as the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("enableKRNPlatformUpdate", false);
        }
        return false;
    }
}
