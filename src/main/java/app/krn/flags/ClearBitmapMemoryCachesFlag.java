/*
 * Produces the kdsEnableClearBitmapMemoryCaches switch for KrnFeatureFlags, which caches it
 * through a Kotlin lazy. This flag defaults to true.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class ClearBitmapMemoryCachesFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ClearBitmapMemoryCachesFlag INSTANCE = new ClearBitmapMemoryCachesFlag();

    public ClearBitmapMemoryCachesFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(null, this, ClearBitmapMemoryCachesFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The missing-config branch and the getBoolean fallback both give true. If no
        // RuntimeConfig exists at the first lazy read, the feature stays on for the process.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("kdsEnableClearBitmapMemoryCaches", true);
        }
        return true;
    }
}
