package com.kwai.yoda;

import model.DevicePerformance;

/**
 * Start-up settings of the hybrid web container.
 */
public class YodaInitConfig {
    /** Benchmark result of this device; null until the benchmark has run. */
    public DevicePerformance devicePerformance;

    public DevicePerformance getDevicePerformance() {
        return devicePerformance;
    }

    /** Whether pages may be served from offline packages. */
    public boolean offlinePackageEnabled = true;
    /** Least gap between two offline package info requests (ms). */
    public long requestConfigTimeInterval = 10 * 60 * 1000L;
    /** Whether the package info is asked for once the stored packages are loaded. */
    public boolean requestOfflineOnInit = true;

    public boolean enableOfflinePackage() {
        return offlinePackageEnabled;
    }

    public long getRequestConfigTimeInterval() {
        return requestConfigTimeInterval;
    }
}
