/*
 * Reads krn_enable_keep_leak_detector from the runtime config for
 * KrnFeatureFlags.isKeepLeakDetectorEnabled, which caches the first answer in a Kotlin lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class KeepLeakDetectorFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KeepLeakDetectorFlag INSTANCE = new KeepLeakDetectorFlag();

    public KeepLeakDetectorFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The hook value is the answer whenever it is not the PatchProxyResult.class marker.
        Object apply = PatchProxy.apply(null, this, KeepLeakDetectorFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // Unlike LeakDetectorFlag, no debug preference is consulted here; only config decides.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krn_enable_keep_leak_detector", false);
        }
        return false;
    }
}
