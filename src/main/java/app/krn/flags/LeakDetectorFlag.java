/*
 * Decides whether leak detection runs. A debug override from KrnDebugPreferenceProvider forces
 * false before config is read; otherwise kdsEnableLeakDetector decides.
 * KrnFeatureFlags.isLeakDetectorEnabled caches the outcome in a Kotlin lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.krn.debug.KrnDebugPreference;
import app.krn.debug.KrnDebugPreferenceProvider;
import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class LeakDetectorFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LeakDetectorFlag INSTANCE = new LeakDetectorFlag();

    public LeakDetectorFlag() {
        super(0);
    }

    /**是否启用泄漏检测器，默认不启用
     */

    @Override
    public final Boolean invoke() {
        boolean enable;
        Object apply = PatchProxy.apply(null, this, LeakDetectorFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // getPreference() is dereferenced directly, so the provider must return a preference
        // object.
        KrnDebugPreference krnDebugPreferenceProvider = KrnDebugPreferenceProvider.getPreference();
        // When isDebugOverride() is true, the runtime config is never consulted. For example,
        // override true with config true still gives false.
        if (krnDebugPreferenceProvider.isDebugOverride()) {
            enable = false;
        } else {
            RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
            // A null RuntimeConfig yields false here as well.
            enable = runtimeConfig != null ? runtimeConfig.getBoolean("kdsEnableLeakDetector", false) : false;
        }
        return enable;
    }
}
