/*
 * Reads kds_enable_white_screen_detect from the runtime config for
 * KrnFeatureFlags.isWhiteScreenDetectEnabled, which caches this singleton's answer in a Kotlin
 * lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class WhiteScreenDetectFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final WhiteScreenDetectFlag INSTANCE = new WhiteScreenDetectFlag();

    public WhiteScreenDetectFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patched Boolean, when returned, replaces the lookup.
        Object apply = PatchProxy.apply(null, this, WhiteScreenDetectFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // false is used when RuntimeConfig is null and as the getBoolean fallback. The detection
        // settings themselves come from WhiteScreenConfigProvider.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("kds_enable_white_screen_detect", false);
        }
        return false;
    }
}
