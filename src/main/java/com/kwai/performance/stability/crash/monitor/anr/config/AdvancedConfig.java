package com.kwai.performance.stability.crash.monitor.anr.config;

/** Settings of the other-thread sampler: which threads are followed, how often CPU and runtime stats are read. */
public class AdvancedConfig {
    /** How often the CPU times of followed threads are read, in ms. */
    public int focusThreadCpuInterval = 500;
    /** CPU readings kept per thread. */
    public int cpuInfoPairMaxSize = 10;
    /** How often runtime (GC) stats are read, in ms. */
    public int runtimeSamplingInterval = 500;
    /** How often all threads' CPU times are read to pick the busiest, in ms (0: never). */
    public long cpuListUpdateInterval = 5000;
    /** How often the Java thread list is matched against the followed threads, in ms (0: never). */
    public long threadListUpdateInterval = 5000;
    /** The busiest threads followed by CPU time. */
    public int topCpuThreadNum = 5;
    /** Thread name patterns always followed. */
    public String[] samplingThreadList;
    /** Thread name patterns never followed. */
    public String[] threadListBlack;
    /** Follow threads that hold a lock the main thread waits for. */
    public boolean observeThreadByLock = false;
    /** Keep runtime stats per message (token) instead of per tick. */
    public boolean runtimeCheckToken = false;
    public boolean enableRuntimeStatSampling = true;
    public boolean enableCpuSampling = true;
    public boolean enableMultiThreadSamplingOnDispatch = true;
    public boolean enableMultiThreadSamplingOnIdle = false;

    public boolean isEnableRuntimeStatSampling() {
        return enableRuntimeStatSampling;
    }

    public boolean isEnableCpuSampling() {
        return enableCpuSampling;
    }

    public boolean isEnableMultiThreadSamplingOnDispatch() {
        return enableMultiThreadSamplingOnDispatch;
    }

    public boolean isEnableMultiThreadSamplingOnIdle() {
        return enableMultiThreadSamplingOnIdle;
    }

    public boolean needUpdateCpuList(long sinceLast) {
        return cpuListUpdateInterval > 0 && sinceLast >= cpuListUpdateInterval;
    }

    public boolean needUpdateThreadList(long sinceLast) {
        return threadListUpdateInterval > 0 && sinceLast >= threadListUpdateInterval;
    }
}
