/*
 * Turns UI memory monitoring on when either kdsEnableUIMemoryMonitor in the runtime config or the
 * debug preference is set. KrnFeatureFlags.uiMemoryMonitor caches the combined result in a Kotlin
 * lazy, so the debug setting is sampled once.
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

public final class UiMemoryMonitorFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final UiMemoryMonitorFlag INSTANCE = new UiMemoryMonitorFlag();

    public UiMemoryMonitorFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(null, this, UiMemoryMonitorFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        boolean debugEnabled = false;
        // Config true returns true without consulting the debug preference. Config false or
        // missing reads isDebugEnabled(), so false with debug true still gives true, and false
        // with false gives false.
        boolean configEnabled = runtimeConfig != null ? runtimeConfig.getBoolean("kdsEnableUIMemoryMonitor", false) : false;
        if (!configEnabled) {
            // getPreference() is dereferenced directly, so it must return an object.
            KrnDebugPreference krnDebugPreferenceProvider = KrnDebugPreferenceProvider.getPreference();
            debugEnabled = krnDebugPreferenceProvider.isDebugEnabled();
        }
        return Boolean.valueOf(configEnabled || debugEnabled);
    }
}
