/*
 * Reads KdsEnableRemoveChildShadowNode from the runtime config for
 * KrnFeatureFlags.removeChildShadowNode, which caches the first result in a Kotlin lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class RemoveChildShadowNodeFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final RemoveChildShadowNodeFlag INSTANCE = new RemoveChildShadowNodeFlag();

    public RemoveChildShadowNodeFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // Before the config read, a patch hook result other than PatchProxyResult.class is unboxed
        // and returned.
        Object apply = PatchProxy.apply(null, this, RemoveChildShadowNodeFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // A null RuntimeConfig gives false, equal to the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableRemoveChildShadowNode", false);
        }
        return false;
    }
}
