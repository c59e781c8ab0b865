package com.tkruntime.v8;

/** Stand-in for the V8 runtime's trace log (no native runtime in this build): trace lines go to the set logger. */
public class CalnoRo {
    public interface Logger {
        void log(String tag, String message);
    }

    public static volatile Logger logger;

    public static void setLogger(Logger value) {
        logger = value;
    }

    /** A tag that marks the trace lines of one traced call. */
    public static String createTraceTag(String module, String method, String id, Object extra, Object parent) {
        return module + ":" + method + ":" + id;
    }

    public static void traceLog(String tag, String message) {
        Logger current = logger;
        if (current != null) {
            current.log(tag, message);
        }
    }
}
