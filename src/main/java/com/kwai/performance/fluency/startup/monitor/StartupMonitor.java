package com.kwai.performance.fluency.startup.monitor;

/**
 * The startup monitor, set up by a StartupMonitorConfig.
 */
public class StartupMonitor {
}
