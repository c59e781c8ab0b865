/*
 * Reads KrnSingleBundleMultiComponentNameCheck from the runtime config for
 * KrnFeatureFlags.singleBundleMultiComponentNameCheck, whose Kotlin lazy evaluates this singleton
 * once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class SingleBundleMultiComponentCheckFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final SingleBundleMultiComponentCheckFlag INSTANCE = new SingleBundleMultiComponentCheckFlag();

    public SingleBundleMultiComponentCheckFlag() {
        super(0);
    }

    /**是否启用多组件名称检查
     */

    @Override
    public final Boolean invoke() {
        // A hook value other than the PatchProxyResult.class marker replaces the config lookup and
        // must unbox as a Boolean.
        Object apply = PatchProxy.apply(null, this, SingleBundleMultiComponentCheckFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // A null RuntimeConfig gives false, matching the getBoolean fallback, and the lazy then
        // keeps false.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KrnSingleBundleMultiComponentNameCheck", false);
        }
        return false;
    }
}
