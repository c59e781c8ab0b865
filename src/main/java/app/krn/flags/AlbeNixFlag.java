/*
 * Reads the KdsEnableAlbeNix switch from the runtime config for KrnFeatureFlags. KrnFeatureFlags
 * wraps INSTANCE in a Kotlin lazy, so the answer is computed once per process.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

/**
 * The FPS monitor is off unless "KdsEnableAlbeNix" is true.
 */
public final class AlbeNixFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlbeNixFlag INSTANCE = new AlbeNixFlag();

    public AlbeNixFlag() {
        super(0);
    }

    /**是否启用FPS监控，默认不启用
     */

    @Override
    public final Boolean invoke() {
        // Any result other than the PatchProxyResult.class marker replaces the whole body below.
        // It must be a non-null Boolean, or the unboxing fails.
        Object apply = PatchProxy.apply(null, this, AlbeNixFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableAlbeNix", false);
        }
        return false;
    }
}
