/*
 * Reads KdsEnableOnKeyPressLengthLimit from the runtime config for
 * KrnFeatureFlags.onKeyPressLengthLimit, a Kotlin lazy that computes it on the first getValue.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class OnKeyPressLengthLimitFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final OnKeyPressLengthLimitFlag INSTANCE = new OnKeyPressLengthLimitFlag();

    public OnKeyPressLengthLimitFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patched result bypasses the config and is unboxed.
        Object apply = PatchProxy.apply(null, this, OnKeyPressLengthLimitFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // true is returned when no RuntimeConfig exists and is also the getBoolean fallback. If
        // config is still absent at the first lazy read, true stays cached.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableOnKeyPressLengthLimit", true);
        }
        return true;
    }
}
