package com.velbeno.gifshow.performance.monitor;

import appenv.AppEnv;

import com.kwai.performance.overhead.memory.monitor.pressure.MemoryPressureMonitor;

import pagemonitor.MonitorConfig;
import pagemonitor.PageMonitor2;

/**
 * Starts the performance monitor: it takes the heap baseline (the limit and what the start-up has
 * used so far) that later memory samples are compared with, and follows the memory pressure.
 */
public class PerformanceMonitorInitModule extends PerformanceBaseInitModule {
    public static volatile long maxHeapBytes;
    public static volatile long startHeapUsedBytes;

    @Override
    public void execute() {
        checkApplication(AppEnv.getApplication());
        Runtime runtime = Runtime.getRuntime();
        maxHeapBytes = runtime.maxMemory();
        startHeapUsedBytes = runtime.totalMemory() - runtime.freeMemory();
        PageMonitor2.INSTANCE.init(AppEnv.getApplication(), new MonitorConfig());
        MemoryPressureMonitor.init(AppEnv.getApplication());
    }
}
