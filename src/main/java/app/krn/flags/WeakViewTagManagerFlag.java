/*
 * Reads krn_use_weak_view_tag_manager from the runtime config for
 * KrnFeatureFlags.useWeakViewTagManager, whose Kotlin lazy evaluates it once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class WeakViewTagManagerFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final WeakViewTagManagerFlag INSTANCE = new WeakViewTagManagerFlag();

    public WeakViewTagManagerFlag() {
        // Arity 0 matches Function0's invoke.
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Any hook result other than the PatchProxyResult.class marker is unboxed and returned.
        Object apply = PatchProxy.apply(null, this, WeakViewTagManagerFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // false is returned without a RuntimeConfig, matching the getBoolean fallback, and the
        // lazy keeps it.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krn_use_weak_view_tag_manager", false);
        }
        return false;
    }
}
