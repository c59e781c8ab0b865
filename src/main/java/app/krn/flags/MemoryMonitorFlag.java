/*
 * Turns monitoring on when either enableMemoryMonitor in the runtime config or the debug
 * preference says so. KrnFeatureFlags.memoryMonitor caches the result in a Kotlin lazy.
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

public final class MemoryMonitorFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final MemoryMonitorFlag INSTANCE = new MemoryMonitorFlag();

    public MemoryMonitorFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(null, this, MemoryMonitorFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        boolean debugEnabled = false;
        // Config is checked first: config true gives true without reading the debug preference.
        // Config false or missing falls back to isDebugEnabled(), so config false with debug true
        // still gives true.
        boolean configEnabled = runtimeConfig != null ? runtimeConfig.getBoolean("enableMemoryMonitor", false) : false;
        if (!configEnabled) {
            KrnDebugPreference krnDebugPreferenceProvider = KrnDebugPreferenceProvider.getPreference();
            debugEnabled = krnDebugPreferenceProvider.isDebugEnabled();
        }
        // Boolean.valueOf reuses the shared TRUE and FALSE objects.
        return Boolean.valueOf(configEnabled || debugEnabled);
    }
}
