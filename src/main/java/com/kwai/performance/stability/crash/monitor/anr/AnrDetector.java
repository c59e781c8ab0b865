package com.kwai.performance.stability.crash.monitor.anr;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import anr.monitor.AnrCheckTimeThread;
import anr.monitor.AnrOtherSampler;
import anr.monitor.AnrStackSampler;
import anr.monitor.BarrierDetector;

import anrconfig.AnrConfig;

import printer.LinearLayoutProvider;

/**
 * Follows the main looper through its message printer: a message starts with ">>>>> Dispatching"
 * and ends with "<<<<< Finished", after which the looper is idle until the next one. start() runs
 * the samplers that take stacks while a message or idle period lasts.
 */
public class AnrDetector extends RuntimeConfig implements Printer {
    public static final String PRINTER_KEY = "anr";

    public AnrStackSampler stackSampler;
    public AnrOtherSampler otherSampler;
    public AnrCheckTimeThread checkTimeThread;
    public BarrierDetector barrierDetector;

    @Override
    public void println(String x) {
        if (x == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (x.startsWith(">>>>> Dispatching")) {
            idleStamp = -1;
            dispatchToken++;
            dispatchStamp = now;
        } else if (x.startsWith("<<<<< Finished")) {
            dispatchStamp = -1;
            idleToken++;
            idleStamp = now;
        }
    }

    /** Must run on the main thread, whose stacks the stack sampler takes. */
    public void start(AnrConfig config) {
        LinearLayoutProvider.printerMap.put(PRINTER_KEY, this);
        Looper.getMainLooper().setMessageLogging(x -> {
            for (Printer printer : LinearLayoutProvider.printerMap.values()) {
                printer.println(x);
            }
        });
        stackSampler = new AnrStackSampler(this, config);
        otherSampler = new AnrOtherSampler(this, config, stackSampler);
        checkTimeThread = new AnrCheckTimeThread(this, config);
        barrierDetector = new BarrierDetector(config);
        stackSampler.start();
        otherSampler.start();
        checkTimeThread.start();
        barrierDetector.start();
    }
}
