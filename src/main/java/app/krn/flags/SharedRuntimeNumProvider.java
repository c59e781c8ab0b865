/*
 * Reads KdsMaxSharedRuntimeNum as an int, default 3. It is served through
 * KrnFeatureFlags.getMaxSharedRuntimeNum after a Kotlin lazy caches it.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class SharedRuntimeNumProvider extends Lambda<Integer> implements Function0<Integer> {
    /**
     * Singleton handed to LazyKt.lazy.
     */
    public static final SharedRuntimeNumProvider INSTANCE = new SharedRuntimeNumProvider();

    public SharedRuntimeNumProvider() {
        super(0);
    }

    /**共享运行时最大数量
     */

    @Override
    public final Integer invoke() {
        // A patched Number is narrowed by intValue(), so 4.9 becomes 4.
        Object apply = PatchProxy.apply(null, this, SharedRuntimeNumProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // 3 is used on both the null-config path and the getInt fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getInt("KdsMaxSharedRuntimeNum", 3);
        }
        return 3;
    }
}
