/*
 * Reads krn_skip_load_same_script from the runtime config for KrnFeatureFlags.skipLoadSameScript,
 * which caches the first answer in a Kotlin lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class SkipLoadSameScriptFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SkipLoadSameScriptFlag INSTANCE = new SkipLoadSameScriptFlag();

    public SkipLoadSameScriptFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patched Boolean, if supplied, is returned without reading config.
        Object apply = PatchProxy.apply(null, this, SkipLoadSameScriptFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // true is used on both fallback paths, so skipping stays on without config and the lazy
        // caches that true.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krn_skip_load_same_script", true);
        }
        return true;
    }
}
