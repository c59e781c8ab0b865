/*
 * Provides the KdsDelayDestroyEngineEnable switch to KrnFeatureFlags. There,
 * isDelayDestroyEngineEnabled unwraps a Kotlin lazy built on INSTANCE, so config is read on the
 * first call only.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class DelayDestroyEngineFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final DelayDestroyEngineFlag INSTANCE = new DelayDestroyEngineFlag();

    public DelayDestroyEngineFlag() {
        super(0);
    }

    /**是否启用延迟销毁引擎，默认不启用
     */

    @Override
    public final Boolean invoke() {
        // When the hook yields a value other than PatchProxyResult.class, that Boolean is returned
        // and ConfigHolder is never touched.
        Object apply = PatchProxy.apply(null, this, DelayDestroyEngineFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsDelayDestroyEngineEnable", false);
        }
        return false;
    }
}
