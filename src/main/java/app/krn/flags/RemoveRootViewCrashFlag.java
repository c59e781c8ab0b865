/*
 * Reads KdsFixRemoveRootViewCrash from the runtime config for KrnFeatureFlags.removeRootViewCrash,
 * whose Kotlin lazy evaluates this singleton once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class RemoveRootViewCrashFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final RemoveRootViewCrashFlag INSTANCE = new RemoveRootViewCrashFlag();

    public RemoveRootViewCrashFlag() {
        super(0);
    }

    /**是否修复移除RootView导致的崩溃，默认不开启
     */

    @Override
    public final Boolean invoke() {
        // Hook results other than the PatchProxyResult.class marker are taken as the answer; a
        // null would fail on unboxing.
        Object apply = PatchProxy.apply(null, this, RemoveRootViewCrashFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A missing RuntimeConfig returns false, which the lazy then caches.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsFixRemoveRootViewCrash", false);
        }
        return false;
    }
}
