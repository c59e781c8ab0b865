/*
 * Classes the device by its total RAM, read through ActivityManager, and by its processor count; a
 * class needs both thresholds.
 */
package app.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device class by memory and processors: high end from 6 GB and 8 cores, mid range from 3 GB and
 * 4 cores.
 */
public final class DeviceUtils {

    /**
     * A binary gigabyte of 2^30 bytes, so 6 * GB is 6442450944 bytes. A device that reports 5.8 of
     * these in total misses the high-end class even with 8 cores.
     */
    private static final long GB = 1024L * 1024L * 1024L;

    private DeviceUtils() {
    }

    public static boolean isHighEndDevice(Context context) {
        return totalMemory(context) >= 6 * GB && Runtime.getRuntime().availableProcessors() >= 8;
    }

    public static boolean isMidRangeDevice(Context context) {
        return totalMemory(context) >= 3 * GB && Runtime.getRuntime().availableProcessors() >= 4;
    }

    private static long totalMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service, memory counts as 0, so the device meets neither class.
        if (manager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem;
    }
}
