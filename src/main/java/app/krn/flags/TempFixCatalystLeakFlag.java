/*
 * Reads KdsTempFixCatalystLeak from the runtime config for KrnFeatureFlags.tempFixCatalystLeak, a
 * Kotlin lazy that computes it on the first getValue.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class TempFixCatalystLeakFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final TempFixCatalystLeakFlag INSTANCE = new TempFixCatalystLeakFlag();

    public TempFixCatalystLeakFlag() {
        super(0);
    }

    /**是否临时修复Catalyst泄漏，默认不启用
     */

    @Override
    public final Boolean invoke() {
        // A result from PatchProxy.apply other than the marker replaces the lookup, and it must be
        // a non-null Boolean.
        Object apply = PatchProxy.apply(null, this, TempFixCatalystLeakFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // A null RuntimeConfig gives false, the same as the getBoolean fallback, and the lazy
        // keeps it.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsTempFixCatalystLeak", false);
        }
        return false;
    }
}
