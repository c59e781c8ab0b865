/*
 * Reads kdsMemoryMonitorSampleRatio as a double, default 0.5, for
 * KrnFeatureFlags.memoryMonitorSampleRatio, a Kotlin lazy that keeps the first value.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class MemoryMonitorSampleRatioProvider extends Lambda<Double> implements Function0<Double> {
    public static final MemoryMonitorSampleRatioProvider INSTANCE = new MemoryMonitorSampleRatioProvider();

    public MemoryMonitorSampleRatioProvider() {
        super(0);
    }

    @Override
    public final Double invoke() {
        Object apply = PatchProxy.apply(null, this, MemoryMonitorSampleRatioProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // Patched values may be any Number, and doubleValue() converts them.
            return ((Number) apply).doubleValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        // 0.5 covers a missing config and a null get result, and is also passed to get as its
        // fallback.
        double d = 0.5d;
        if (runtimeConfig != null) {
            // Double.TYPE requests a primitive double, and the Object result is cast to Double.
            Object obj = runtimeConfig.get("kdsMemoryMonitorSampleRatio", Double.TYPE, (Double) 0.5d);
            if (obj != null) {
                d = ((Double) obj).doubleValue();
            }
        }
        return d;
    }
}
