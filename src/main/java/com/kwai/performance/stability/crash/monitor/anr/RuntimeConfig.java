package com.kwai.performance.stability.crash.monitor.anr;

import anrthread.RuntimeStat;

/**
 * The main looper's state as the samplers read it: the start of the message being dispatched and of
 * the current idle period (-1 when none), a token per message and per idle period, and where
 * samples go.
 */
public abstract class RuntimeConfig {
    public final AnrInfo anrInfo = new AnrInfo();
    public volatile long dispatchStamp = -1;
    public volatile long idleStamp = -1;
    public volatile long dispatchToken;
    public volatile long idleToken;

    public long getDispatchStamp() {
        return dispatchStamp;
    }

    public long getIdleStamp() {
        return idleStamp;
    }

    public long getDispatchToken() {
        return dispatchToken;
    }

    public long getIdleToken() {
        return idleToken;
    }

    public void onDispatchSample(ThreadSampleCollector.Sample sample) {
        anrInfo.addSample(sample, false);
    }

    public void onIdleSample(ThreadSampleCollector.Sample sample) {
        anrInfo.addSample(sample, true);
    }

    /** Runtime stats of the message (onDispatch) or idle period that just got a sample. */
    public void onRuntimeStat(boolean onDispatch, RuntimeStat stat) {
        anrInfo.setRuntimeStat(stat);
    }
}
