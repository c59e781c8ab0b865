package klog;

import app.debuglog.ToastErrorLogger;

/**
 * Logger with tag "KLogSyvoRa"; the singleton is created on first access of Holder.
 */
public class SyvoRaLogger extends ToastErrorLogger {
    /**
     * Nested holder defers construction until INSTANCE is first read.
     */
    public static final class Holder {
        public static final SyvoRaLogger INSTANCE = new SyvoRaLogger();
    }

    public SyvoRaLogger() {
        super("KLogSyvoRa", false);
    }
}
