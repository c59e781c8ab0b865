/*
 * Reads the integer krnLayoutCacheMaxCount, defaulting to 3, for
 * KrnFeatureFlags.layoutCacheMaxCount, a Kotlin lazy that keeps the first value.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class LayoutCacheMaxCountProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final LayoutCacheMaxCountProvider INSTANCE = new LayoutCacheMaxCountProvider();

    public LayoutCacheMaxCountProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        Object apply = PatchProxy.apply(null, this, LayoutCacheMaxCountProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // A patched Number is narrowed with intValue(), so 3.7 yields 3.
            return ((Number) apply).intValue();
        }

        // 3 is both the null-config result and the getInt fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getInt("krnLayoutCacheMaxCount", 3);
        }
        return 3;
    }
}
