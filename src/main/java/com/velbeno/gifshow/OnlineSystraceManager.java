package com.velbeno.gifshow;

import java.io.Serializable;

/** Online trace capture; holds the trace config model that the trace settings carry. */
public class OnlineSystraceManager {

    /** Trace config as the server sends it inside the trace settings. */
    public static class OnlineSystraceConfigModel implements Serializable {
    }

    /** Methods whose entry starts and whose exit stops an online trace. */
    public static class AnyTraceConfig implements Serializable {
        public String mBeginMethod;
        public String mEndMethod;
    }

    /** Trace types being traced now, each with the time its trace began. */
    public final java.util.Map<Long, Long> activeTraces = new java.util.concurrent.ConcurrentHashMap<>();

    /** Starts a systrace section of the type (a second start of a running type is ignored). */
    public void beginTrace(long type) {
        if (activeTraces.putIfAbsent(type, android.os.SystemClock.elapsedRealtime()) == null) {
            android.os.Trace.beginAsyncSection("online_systrace_" + type, (int) type);
        }
    }

    /** Ends the systrace section of the type, if one is running. */
    public void endTrace(long type) {
        if (activeTraces.remove(type) != null) {
            android.os.Trace.endAsyncSection("online_systrace_" + type, (int) type);
        }
    }
}
