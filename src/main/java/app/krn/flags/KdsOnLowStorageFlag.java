/*
 * Reads enableKdsOnLowStorage from the runtime config. KrnFeatureFlags.isKdsOnLowStorageEnabled
 * returns the lazily cached result of this singleton.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class KdsOnLowStorageFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KdsOnLowStorageFlag INSTANCE = new KdsOnLowStorageFlag();

    public KdsOnLowStorageFlag() {
        super(0);
    }

    /**低存储空间时是否启用KDS
     */

    @Override
    public final Boolean invoke() {
        // A patched result bypasses ConfigHolder, and it must be a non-null Boolean to unbox.
        Object apply = PatchProxy.apply(null, this, KdsOnLowStorageFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // With no RuntimeConfig, false is returned and, through the lazy, kept for the process.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("enableKdsOnLowStorage", false);
        }
        return false;
    }
}
