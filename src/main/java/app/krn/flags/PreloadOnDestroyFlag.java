/*
 * Reads krnPreloadOnDestroy from the runtime config for KrnFeatureFlags.preloadOnDestroy, a Kotlin
 * lazy that evaluates this singleton once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class PreloadOnDestroyFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PreloadOnDestroyFlag INSTANCE = new PreloadOnDestroyFlag();

    /**
     * The constructor is public; INSTANCE is the shared copy.
     */
    public PreloadOnDestroyFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A hook result other than the marker is unboxed and returned without reading config.
        Object apply = PatchProxy.apply(null, this, PreloadOnDestroyFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // false is used when RuntimeConfig is null and as the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krnPreloadOnDestroy", false);
        }
        return false;
    }
}
