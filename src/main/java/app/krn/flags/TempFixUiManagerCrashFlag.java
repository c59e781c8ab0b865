/*
 * Reads KdsTempEnableFixUIManagerCrash from the runtime config for
 * KrnFeatureFlags.tempFixUiManagerCrash, whose Kotlin lazy evaluates this singleton once per
 * process.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

/**
 * 是否临时修复UIManager崩溃问题，默认不开启
 */
public final class TempFixUiManagerCrashFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TempFixUiManagerCrashFlag INSTANCE = new TempFixUiManagerCrashFlag();

    public TempFixUiManagerCrashFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The patch hook is asked first; anything but the PatchProxyResult.class marker is unboxed
        // and returned.
        Object apply = PatchProxy.apply(null, this, TempFixUiManagerCrashFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // false is returned when no RuntimeConfig exists, agreeing with the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsTempEnableFixUIManagerCrash", false);
        }
        return false;
    }
}
