package prefetchenv;

import appenv.AppEnv;
import monitorcore.DeviceUtil;

/** Facts of the device and build that decide whether feed pages are prefetched. */
public final class PrefetchEnv {
    private PrefetchEnv() {
    }

    public static boolean isLowDevice() {
        return DeviceUtil.isLowEndDevice();
    }

    /** Builds that talk to the test servers. */
    public static boolean isTestChannel() {
        return AppEnv.isTestEnv();
    }

    public static boolean isDebug() {
        return AppEnv.isDebug();
    }
}
