/*
 * Reads kdsEnableReactContextCleanupFix from the runtime config for
 * KrnFeatureFlags.reactContextCleanupFix, whose Kotlin lazy fixes the answer at first access.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class ReactContextCleanupFixFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ReactContextCleanupFixFlag INSTANCE = new ReactContextCleanupFixFlag();

    public ReactContextCleanupFixFlag() {
        super(0);
    }

    /**是否开启React Context清理修复，默认不开启
     */

    @Override
    public final Boolean invoke() {
        // A hook value other than the PatchProxyResult.class marker replaces the config read and
        // must be a non-null Boolean.
        Object apply = PatchProxy.apply(null, this, ReactContextCleanupFixFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // With no RuntimeConfig, false is returned and the lazy keeps it.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("kdsEnableReactContextCleanupFix", false);
        }
        return false;
    }
}
