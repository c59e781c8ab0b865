/*
 * Reads KdsNullifyCatalystInstanceOnDestroy from the runtime config for
 * KrnFeatureFlags.nullifyCatalystInstanceOnDestroy, whose Kotlin lazy caches the first result for
 * the process.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class NullifyCatalystInstanceFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final NullifyCatalystInstanceFlag INSTANCE = new NullifyCatalystInstanceFlag();

    public NullifyCatalystInstanceFlag() {
        super(0);
    }

    /**销毁时是否置空CatalystInstance，默认启用
     */

    @Override
    public final Boolean invoke() {
        // A hook value other than the PatchProxyResult.class marker replaces the lookup and must
        // unbox as a Boolean.
        Object apply = PatchProxy.apply(null, this, NullifyCatalystInstanceFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // The null-config branch and the getBoolean fallback both give true.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsNullifyCatalystInstanceOnDestroy", true);
        }
        return true;
    }
}
