/*
 * Reads enableUiManagerOnTurboModule from the runtime config for
 * KrnFeatureFlags.isUiManagerOnTurboModuleEnabled, which caches this singleton's result in a
 * Kotlin lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class UiManagerOnTurboModuleFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final UiManagerOnTurboModuleFlag INSTANCE = new UiManagerOnTurboModuleFlag();

    public UiManagerOnTurboModuleFlag() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Boolean invoke() {
        // The patch hook runs first; a result other than PatchProxyResult.class is unboxed and
        // returned without reading config.
        Object apply = PatchProxy.apply(null, this, UiManagerOnTurboModuleFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A null RuntimeConfig gives false, the same as the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("enableUiManagerOnTurboModule", false);
        }
        return false;
    }
}
