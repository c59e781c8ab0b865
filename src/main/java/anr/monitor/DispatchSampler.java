/*
 * Base sampling thread that, on each tick, reads the dispatch and idle timestamps published by
 * RuntimeConfig and decides whether the episode they mark should be sampled. A stamp that differs
 * from the last one seen starts a new episode and resets its tick counter. A repeated stamp counts
 * one more tick, and subclasses are called only on ticks picked by MonitorConfig's step tables and
 * interval rules.
 */
package anr.monitor;

import android.os.SystemClock;

import java.util.Set;

import printer.LinearLayoutProvider;

import com.kwai.performance.stability.crash.monitor.anr.RuntimeConfig;

import config.MonitorConfig;

public abstract class DispatchSampler extends PeriodicSampleThread {
    public int dispatchCount = 0;
    public long lastDispatchStamp = -1;
    public int idleCount = 0;
    public long lastIdleStamp = -1;
    /**
     * Last onIdleSampled result for the current idle stamp; true switches later ticks to the
     * interval rule.
     */
    public boolean idleSkipping = false;
    public final MonitorConfig config;
    public final RuntimeConfig monitor;
    public Set<String> printerKeys;

    public DispatchSampler(RuntimeConfig monitor, MonitorConfig config) {
        this.monitor = monitor;
        this.config = config;
    }

    @Override
    public void onSampleStart() {
        // isSamplingEnabled reads printerKeys, and this is the only place that sets it.
        printerKeys = LinearLayoutProvider.printerMap.keySet();
    }

    @Override
    public boolean isSamplingEnabled() {
        // Sampling stays on unless disableSamplingWhenBlockEnable is set and the printer map holds
        // two or more keys.
        return !config.disableSamplingWhenBlockEnable || printerKeys.size() < 2;
    }

    @Override
    public long getSampleInterval() {
        return config.samplingInterval;
    }

    @Override
    public void onSample(long start, long end) {
        if (config.isEnableDispatchSampling) {
            // Message 采样
            long msgStart = monitor.getDispatchStamp();
            if (msgStart != -1L) {
                // A new stamp restarts the count and is not sampled on this first tick.
                if (msgStart != lastDispatchStamp) {
                    lastDispatchStamp = msgStart;
                    dispatchCount = 0;
                } else {
                    dispatchCount++;
                    // 只对指定步长采样
                    boolean inDispatchSteps = dispatchCount <= config.dispatchSamplingStep[config.dispatchSamplingStep.length - 1];
                    if (inDispatchSteps) {
                        inDispatchSteps = false;
                        for (int step : config.dispatchSamplingStep) {
                            if (step == dispatchCount) {
                                inDispatchSteps = true;
                                break;
                            }
                        }
                    }
                    boolean ok = inDispatchSteps;
                    if (!ok) {
                        // Beyond the steps, interval 0 samples every tick. Otherwise it needs a
                        // positive dispatchSamplingExploreMinWall that the message's
                        // elapsedRealtime age exceeds, plus a count that is a multiple of the
                        // interval; 10 gives ticks 10, 20, 30.
                        ok = config.dispatchSamplingStepTimesInterval == 0;
                        if (!ok) {
                            long elapsed = SystemClock.elapsedRealtime() - lastDispatchStamp;
                            //如果这次消息超时的时间比较长，才需要挂起采样。
                            ok = config.dispatchSamplingExploreMinWall > 0 && elapsed > config.dispatchSamplingExploreMinWall
                                    && dispatchCount % config.dispatchSamplingStepTimesInterval == 0;
                        }
                    }
                    if (ok) {
                        onDispatchSampled(msgStart, start, end);
                    }
                }
            }
        }

        if (config.isEnableIdleSampling) {
            // Idle 采样
            long msgStart = monitor.getIdleStamp();
            if (msgStart != -1L) {
                if (msgStart != lastIdleStamp) {
                    lastIdleStamp = msgStart;
                    idleCount = 0;
                    idleSkipping = false;
                } else {
                    idleCount++;
                    boolean inDispatchSteps = idleCount <= config.idleSamplingStep[config.idleSamplingStep.length - 1];
                    if (inDispatchSteps) {
                        inDispatchSteps = false;
                        for (int step : config.idleSamplingStep) {
                            if (step == idleCount) {
                                inDispatchSteps = true;
                                break;
                            }
                        }
                    }
                    //对空闲任务挂起采样。
                    if (idleSkipping) {
                        // After a subclass asks to skip, the step table is overridden: only
                        // multiples of idleSamplingStepTimesInterval are sampled, so 4 gives ticks
                        // 4, 8, 12, or every tick when it is 0.
                        inDispatchSteps = config.idleSamplingStepTimesInterval != 0 ?
                                (idleCount % config.idleSamplingStepTimesInterval == 0) : true;
                    }
                    if (inDispatchSteps) {
                        idleSkipping = onIdleSampled(msgStart, start, end);
                    }
                }
            }
        }
    }

    public abstract void onDispatchSampled(long msgStart, long start, long end);

    public abstract boolean onIdleSampled(long msgStart, long start, long end);
}
