package com.facebook.base.tracing;

/**
 * Stand-in for the native section tracer (not served): tracing is never switched on here, and
 * sections are left to android.os.Trace, which the callers open beside it.
 */
public final class TracingManager {
    private TracingManager() {
    }

    public static boolean isTracingEnabled() {
        return false;
    }

    public static double jniMtrTimeS() {
        return 0.0;
    }

    public static void beginSection(String name) {
    }

    public static void endSection(String name) {
    }

    public static void beginSectionWithMetrics(String name, double mtrS, long startByte) {
    }

    public static void endSectionWithMetrics(String name, double mtrS, long endByte) {
    }
}
