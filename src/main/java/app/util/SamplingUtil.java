package app.util;

import java.util.concurrent.ThreadLocalRandom;

/** Random sampling of reports. */
public final class SamplingUtil {
    private SamplingUtil() {
    }

    /** True for about the given share of calls (0.01 = 1 in 100); 1 or more always, 0 or less never. */
    public static boolean shouldSample(float ratio) {
        return ThreadLocalRandom.current().nextFloat() < ratio;
    }
}
