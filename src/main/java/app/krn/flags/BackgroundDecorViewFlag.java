/*
 * Maps the KdsEnableBackgroundDecorView config key to a Boolean.
 * KrnFeatureFlags.backgroundDecorView caches that Boolean lazily on the first getValue and reuses
 * it afterwards.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class BackgroundDecorViewFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final BackgroundDecorViewFlag INSTANCE = new BackgroundDecorViewFlag();

    public BackgroundDecorViewFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        Object apply = PatchProxy.apply(null, this, BackgroundDecorViewFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // ConfigHolder.holder.get() is dereferenced directly, so it must not be null. Only a null
        // RuntimeConfig is tolerated, and it yields false.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableBackgroundDecorView", false);
        }
        return false;
    }
}
