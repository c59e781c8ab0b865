package com.kwai.video.ksheifdec;

/**
 * Stand-in for the KS HEIF decoder's logger (the native decoder is not available): messages at or
 * above the set level (2 verbose .. 6 error, 8 also verbose) go to the installed reporter.
 */
public final class HeifLogger {

    private static int level = 4;
    private static HeifLoggerReporter reporter;

    private HeifLogger() {
    }

    public static void setHeifLoggerLevel(int newLevel) {
        level = newLevel;
    }

    public static void setHeifLoggerReporter(HeifLoggerReporter newReporter) {
        reporter = newReporter;
    }

    /** What the decoder calls for each message. */
    public static void log(int messageLevel, String filename, String tag, Throwable throwable) {
        HeifLoggerReporter target = reporter;
        int rank = messageLevel == 8 ? 2 : messageLevel;
        if (target != null && rank >= level) {
            target.log(filename, messageLevel, "com.kwai.video.ksheifdec", tag, throwable);
        }
    }
}
