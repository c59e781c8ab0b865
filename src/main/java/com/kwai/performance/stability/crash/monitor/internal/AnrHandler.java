package com.kwai.performance.stability.crash.monitor.internal;

/** Notes that taking a thread's stack (Thread.getStackTrace) failed during ANR sampling. */
public final class AnrHandler {
    public static volatile boolean stackTraceCrashOccured;

    public static boolean getStackTraceCrashOccured() {
        return stackTraceCrashOccured;
    }

    private AnrHandler() {
    }
}
