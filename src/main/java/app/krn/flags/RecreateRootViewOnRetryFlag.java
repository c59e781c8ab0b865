/*
 * Reads krn_recreate_react_root_view_when_retry from the runtime config for
 * KrnFeatureFlags.recreateRootViewWhenRetry, a Kotlin lazy evaluated once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class RecreateRootViewOnRetryFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final RecreateRootViewOnRetryFlag INSTANCE = new RecreateRootViewOnRetryFlag();

    public RecreateRootViewOnRetryFlag() {
        super(0);
    }

    /**重试时是否重新创建React根视图
     */

    @Override
    public final Boolean invoke() {
        // A patched Boolean short-circuits the lookup.
        Object apply = PatchProxy.apply(null, this, RecreateRootViewOnRetryFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // true is used on both the null-config path and the getBoolean fallback. The flag sits
        // beside autoRetryWhenLoadException in KrnFeatureFlags but is read independently of it.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krn_recreate_react_root_view_when_retry", true);
        }
        return true;
    }
}
