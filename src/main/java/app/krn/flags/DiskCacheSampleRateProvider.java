/*
 * Reads the disk cache sample rate as a double from KdsDiskCacheSampleRate, defaulting to 0.5.
 * KrnFeatureFlags.diskCacheSampleRate caches the value lazily.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class DiskCacheSampleRateProvider extends Lambda<Double> implements Function0<Double> {
    public static final DiskCacheSampleRateProvider INSTANCE = new DiskCacheSampleRateProvider();

    public DiskCacheSampleRateProvider() {
        super(0);
    }

    @Override
    public final Double invoke() {
        Object apply = PatchProxy.apply(null, this, DiskCacheSampleRateProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // Patched results may be any Number, and doubleValue() converts them, so an Integer 1
            // becomes 1.0.
            return ((Number) apply).doubleValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        double d = 0.5d;
        if (runtimeConfig != null) {
            // Double.TYPE asks for a primitive double, and the boxed 0.5 is the fallback. A null
            // result leaves d at 0.5.
            Object obj = runtimeConfig.get("KdsDiskCacheSampleRate", Double.TYPE, (Double) 0.5d);
            if (obj != null) {
                d = ((Double) obj).doubleValue();
            }
        }
        return d;
    }
}
