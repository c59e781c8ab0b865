/*
 * Reads KrnEngineLaunchReporterRatio as a double for KrnFeatureFlags.engineLaunchReporterRatio,
 * which caches it lazily.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class EngineLaunchReporterRatioProvider extends Lambda<Double> implements Function0<Double> {
    public static final EngineLaunchReporterRatioProvider INSTANCE = new EngineLaunchReporterRatioProvider();

    public EngineLaunchReporterRatioProvider() {
        super(0);
    }

    /**获取引擎启动上报采样比例
     */

    @Override
    public final Double invoke() {
        Object apply = PatchProxy.apply(null, this, EngineLaunchReporterRatioProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // Hook values may arrive as any Number and are converted with doubleValue().
            return ((Number) apply).doubleValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        // 0.0 is returned when config is missing and when get returns null. It is also passed to
        // get as the fallback.
        double d = 0.0d;
        if (runtimeConfig != null) {
            // Double.TYPE is used with a boxed Double fallback. The result is cast back to Double
            // before unboxing.
            Object obj = runtimeConfig.get("KrnEngineLaunchReporterRatio", Double.TYPE, (Double) 0.0d);
            if (obj != null) {
                d = ((Double) obj).doubleValue();
            }
        }
        return d;
    }
}
