/*
 * Reads KrnEnableTypefaceOptimized from the runtime config for KrnFeatureFlags.typefaceOptimized,
 * a Kotlin lazy evaluated once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class TypefaceOptimizedFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TypefaceOptimizedFlag INSTANCE = new TypefaceOptimizedFlag();

    public TypefaceOptimizedFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patched result replaces the lookup, and it must unbox as a Boolean.
        Object apply = PatchProxy.apply(null, this, TypefaceOptimizedFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // false is returned when there is no RuntimeConfig, matching the getBoolean fallback. The
        // lazy keeps whichever value comes first.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KrnEnableTypefaceOptimized", false);
        }
        return false;
    }
}
