/*
 * Reads KdsEnablePreloadOpt from the runtime config for KrnFeatureFlags.preloadOpt, which caches
 * the first result through a Kotlin lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class PreloadOptFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PreloadOptFlag INSTANCE = new PreloadOptFlag();

    public PreloadOptFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The patch hook may return the answer directly; a return of PatchProxyResult.class means
        // it did not.
        Object apply = PatchProxy.apply(null, this, PreloadOptFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Both fallbacks give true, so a missing config leaves the feature on.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnablePreloadOpt", true);
        }
        return true;
    }
}
