package com.kwai.performance.stability.crash.monitor.anr;

import android.os.SystemClock;

import anrthread.ThreadInfo;

import com.kwai.performance.stability.crash.monitor.anr.config.AdvancedConfig;
import com.kwai.performance.stability.crash.monitor.internal.AnrHandler;

import unwind.FastUnwindBacktrace;

/** Takes one stack sample of a thread; the samplers fill in the message stamps and costs. */
public class ThreadSampleCollector {
    public final AdvancedConfig config;

    /** One stack of one thread at one tick of a message (dispatch) or idle period. */
    public static class Sample {
        public long time;
        public long token;
        public ThreadInfo threadInfo;
        public long clock;
        public long msg;
        public long costTime;
        public long costCpuTime;
        public Thread.State state;
        public StackTraceElement[] stackTrace = new StackTraceElement[0];
        /** A stack from fast native unwinding; null in this build, which unwinds through Java only. */
        public FastUnwindBacktrace unwindTrace;
        public String messageQueueInfo;
        public boolean idle;
    }

    public ThreadSampleCollector(AdvancedConfig config) {
        this.config = config;
    }

    public Sample sample(Thread thread) {
        Sample sample = new Sample();
        sample.time = SystemClock.elapsedRealtime();
        sample.state = thread.getState();
        try {
            sample.stackTrace = thread.getStackTrace();
        } catch (Throwable t) {
            AnrHandler.stackTraceCrashOccured = true;
        }
        return sample;
    }
}
