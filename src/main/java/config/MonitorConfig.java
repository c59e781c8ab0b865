package config;

import com.kwai.performance.stability.crash.monitor.anr.config.AdvancedConfig;

/**
 * Settings of the main-thread samplers: the tick length, which ticks of one message or idle period
 * are sampled, and the sync-barrier check interval.
 */
public class MonitorConfig {
    /** Tick length of the samplers, in ms. */
    public int samplingInterval = 100;
    /** Tick length of the sync-barrier check, in ms. */
    public long syncBarrierDetectInterval = 1000;
    /** Ticks a barrier may stay at the head of the queue before it is reported. */
    public int syncBarrierStuckChecks = 3;
    /** When set, sampling stops once two or more looper printers are registered. */
    public boolean disableSamplingWhenBlockEnable = false;

    public boolean isEnableDispatchSampling = true;
    /** Ticks of one message that are sampled, ascending. */
    public int[] dispatchSamplingStep = {2, 5, 10, 20, 40};
    /** Beyond the steps, every this-many ticks (0: every tick). */
    public int dispatchSamplingStepTimesInterval = 20;
    /** Beyond the steps, sample only messages running longer than this (ms). */
    public long dispatchSamplingExploreMinWall = 4000;

    public boolean isEnableIdleSampling = true;
    public int[] idleSamplingStep = {5, 10, 20, 40};
    public int idleSamplingStepTimesInterval = 50;

    public AdvancedConfig mAdvConfig = new AdvancedConfig();
}
