package report;

import monitor.Monitor;

/** Hands a commercial log line to the monitor, when one is set. */
public final class LogReporter {
    private LogReporter() {
    }

    public static void report(Monitor monitor, String level, String tag, String message, Throwable throwable) {
        if (monitor != null) {
            monitor.onLog(level, tag, message, throwable);
        }
    }
}
