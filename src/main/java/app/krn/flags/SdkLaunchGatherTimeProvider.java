/*
 * Reads krn_sdk_launch_time_for_sample_gather_report as a double, default 0.0. It is served
 * through KrnFeatureFlags.getSdkLaunchGatherTime after lazy caching.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class SdkLaunchGatherTimeProvider extends Lambda<Double> implements Function0<Double> {
    public static final SdkLaunchGatherTimeProvider INSTANCE = new SdkLaunchGatherTimeProvider();

    public SdkLaunchGatherTimeProvider() {
        super(0);
    }

    @Override
    public final Double invoke() {
        Object apply = PatchProxy.apply(null, this, SdkLaunchGatherTimeProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // Any patched Number is accepted and converted with doubleValue().
            return ((Number) apply).doubleValue();
        }

        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            // Double.TYPE is used with a boxed 0.0 fallback, and the result is cast to Double and
            // unboxed.
            Object obj = runtimeConfig.get("krn_sdk_launch_time_for_sample_gather_report", Double.TYPE, (Double) 0.0d);
            // A null get result falls through to the same 0.0 as a missing config.
            if (obj != null) {
                return ((Double) obj).doubleValue();
            }
        }
        return 0.0d;
    }
}
