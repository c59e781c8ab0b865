/*
 * Reads kdsSdkLaunchReportSampleRatio as a double for KrnFeatureFlags.sdkLaunchReportSampleRatio,
 * a Kotlin lazy that keeps the first value.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class SdkLaunchReportSampleRatioProvider extends Lambda<Double> implements Function0<Double> {
    public static final SdkLaunchReportSampleRatioProvider INSTANCE = new SdkLaunchReportSampleRatioProvider();

    public SdkLaunchReportSampleRatioProvider() {
        super(0);
    }

    @Override
    public final Double invoke() {
        Object apply = PatchProxy.apply(null, this, SdkLaunchReportSampleRatioProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // Patched values may be any Number and are converted by doubleValue().
            return ((Number) apply).doubleValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        // 0.02 is the result without config and the fallback passed to get. It is also what d
        // keeps when get returns null.
        double d = 0.02d;
        if (runtimeConfig != null) {
            // Double.TYPE requests a primitive double, and the Object result is cast to Double
            // before unboxing.
            Object obj = runtimeConfig.get("kdsSdkLaunchReportSampleRatio", Double.TYPE, (Double) 0.02d);
            if (obj != null) {
                d = ((Double) obj).doubleValue();
            }
        }
        return d;
    }
}
