/*
 * Reads enableUseFixedInKds from the runtime config for KrnFeatureFlags.useFixedInKds, a Kotlin
 * lazy that caches the first value.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class UseFixedInKdsFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final UseFixedInKdsFlag INSTANCE = new UseFixedInKdsFlag();

    public UseFixedInKdsFlag() {
        super(0);
    }

    /**是否在KDS中使用固定值
     */

    @Override
    public final Boolean invoke() {
        // A patched value replaces the lookup and must be a non-null Boolean.
        Object apply = PatchProxy.apply(null, this, UseFixedInKdsFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // true is used on both the null-config path and the getBoolean fallback, so a first lazy
        // read without config caches true.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("enableUseFixedInKds", true);
        }
        return true;
    }
}
