/*
 * Reads KrnEnableFontWeightOptimized from the runtime config for
 * KrnFeatureFlags.fontWeightOptimized. That field is a Kotlin lazy, so the answer is fixed on
 * first access.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class FontWeightOptimizedFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FontWeightOptimizedFlag INSTANCE = new FontWeightOptimizedFlag();

    public FontWeightOptimizedFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // PatchProxy.apply may supply the answer before any config is read. A return of
        // PatchProxyResult.class signals that it did not.
        Object apply = PatchProxy.apply(null, this, FontWeightOptimizedFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // false is used both when there is no RuntimeConfig and as the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KrnEnableFontWeightOptimized", false);
        }
        return false;
    }
}
