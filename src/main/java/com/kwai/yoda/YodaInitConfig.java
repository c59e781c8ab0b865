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
}
