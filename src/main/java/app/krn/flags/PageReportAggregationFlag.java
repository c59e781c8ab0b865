/*
 * Reads KDSPageReportAggregation from the runtime config for
 * KrnFeatureFlags.isPageReportAggregationEnabled, which caches this singleton's result in a Kotlin
 * lazy.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class PageReportAggregationFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final PageReportAggregationFlag INSTANCE = new PageReportAggregationFlag();

    public PageReportAggregationFlag() {
        super(0);
    }

    /**是否启用页面上报聚合
     */

    @Override
    public final Boolean invoke() {
        // The hook is asked first, and a result other than the marker is unboxed and returned.
        Object apply = PatchProxy.apply(null, this, PageReportAggregationFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // Without a RuntimeConfig the answer is true, matching the getBoolean fallback, so
        // aggregation stays on.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KDSPageReportAggregation", true);
        }
        return true;
    }
}
