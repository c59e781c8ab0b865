package com.kwai.performance.stability.crash.monitor.anr;

import anrthread.RuntimeStat;

import java.util.ArrayDeque;

/** What the ANR monitor gathered so far: recent stack samples, late wake-ups of its check thread, runtime stats. */
public class AnrInfo {
    public static final int MAX_SAMPLES = 200;

    /** How late the check-time thread woke, which shows the whole process being starved. */
    public static class CheckTime {
        public long count;
        public long total;
        public long max;

        public synchronized void update(long delta) {
            count++;
            total += delta;
            max = Math.max(max, delta);
        }
    }

    public final CheckTime checkTime = new CheckTime();
    public final ArrayDeque<ThreadSampleCollector.Sample> dispatchSamples = new ArrayDeque<>();
    public final ArrayDeque<ThreadSampleCollector.Sample> idleSamples = new ArrayDeque<>();
    /** GC count, GC time, blocking GC count, blocking GC time since the previous sync. */
    public final long[] runtimeStat = new long[4];

    public synchronized void addSample(ThreadSampleCollector.Sample sample, boolean idle) {
        ArrayDeque<ThreadSampleCollector.Sample> samples = idle ? idleSamples : dispatchSamples;
        samples.addLast(sample);
        while (samples.size() > MAX_SAMPLES) {
            samples.removeFirst();
        }
    }

    public synchronized void setRuntimeStat(RuntimeStat stat) {
        for (int i = 0; i < runtimeStat.length; i++) {
            runtimeStat[i] = stat.delta(i);
        }
    }
}
