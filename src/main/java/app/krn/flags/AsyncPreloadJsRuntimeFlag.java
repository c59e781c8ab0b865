/*
 * Reads krnAsyncPreloadJsRuntime from the runtime config.
 * KrnFeatureFlags.isAsyncPreloadJsRuntimeEnabled unwraps it through a Kotlin lazy, so only the
 * first unpatched call consults ConfigHolder.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class AsyncPreloadJsRuntimeFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AsyncPreloadJsRuntimeFlag INSTANCE = new AsyncPreloadJsRuntimeFlag();

    public AsyncPreloadJsRuntimeFlag() {
        // Kotlin's Lambda takes the arity, and 0 matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patched result short-circuits the config read.
        Object apply = PatchProxy.apply(null, this, AsyncPreloadJsRuntimeFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krnAsyncPreloadJsRuntime", false);
        }
        return false;
    }
}
