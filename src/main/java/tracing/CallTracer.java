/*
 * Stamps elapsed-realtime timings onto a BridgeCallContext. The traceStart and traceEnd pair
 * brackets the method lookup, and the track and finish pair brackets the whole call. When the
 * bridge config turns profiling on, its listener is told at start and end. finish then sends a
 * JSON summary to the BridgeCenter collector when one exists.
 */
package tracing;

import android.os.SystemClock;

import org.json.JSONObject;

import bridge.BridgeCenter;
import bridge.context.BridgeCallContext;
import app.settings4.PlayerOptions;
import profiler.ProfilerListener;

/**
 * Times bridge calls: the method lookup (prepareTime) and the whole call (totalTime). While tracing
 * is on, each finished call is recorded in the bridge trace collector under its biz and trace id.
 */
public final class CallTracer {

    private CallTracer() {
    }

    /** The bridge config's profiler when profiling is on, else null. */
    private static ProfilerListener profiler() {
        PlayerOptions config = com.kwai.bridge.BridgeCenter.INSTANCE.getBridgeConfig();
        // This is checked on every call, so a config change takes effect on the next bridge call.
        return config != null && config.getOpenProfiler() ? config.getProfilerListener() : null;
    }

    public static void traceStart(BridgeCallContext callContext) {
        // prepareTime holds a start timestamp until traceEnd turns it into a duration, so the two
        // must be called as a pair and in this order.
        callContext.prepareTime = SystemClock.elapsedRealtime();
    }

    public static void traceEnd(BridgeCallContext callContext) {
        // For example, a start of 1000 ms and an end of 1012 ms leave prepareTime at 12.
        callContext.prepareTime = SystemClock.elapsedRealtime() - callContext.prepareTime;
    }

    public static void track(BridgeCallContext callContext) {
        callContext.startTime = SystemClock.elapsedRealtime();
        ProfilerListener profiler = profiler();
        if (profiler != null) {
            profiler.onBridgeStart(callContext);
        }
    }

    public static void finish(BridgeCallContext callContext) {
        callContext.finishTime = SystemClock.elapsedRealtime();
        // This uses the startTime stamped by track, so track must run before finish.
        callContext.totalTime = callContext.finishTime - callContext.startTime;
        ProfilerListener profiler = profiler();
        if (profiler != null) {
            profiler.onBridgeEnd(callContext);
        }
        BridgeCenter collector = BridgeCenter.getInstance();
        // Without a collector, the timings stay on the context and the profiler has still been
        // told, but nothing is recorded.
        if (collector == null) {
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put("nameSpace", callContext.getNameSpace());
            params.put("methodName", callContext.getMethodName());
            params.put("params", callContext.params);
            params.put("totalTime", callContext.totalTime);
            if (callContext.getError() != null) {
                // String.valueOf keeps the key even for a null message, since JSONObject.put with
                // a null value would drop it.
                params.put("error", String.valueOf(callContext.getError().getMessage()));
            }
            // The trace is named "nameSpace.methodName" and is stamped with the call's startTime.
            collector.recordTrace(String.valueOf(callContext.getBizId()), String.valueOf(callContext.getTraceId()),
                    callContext.startTime, callContext.getNameSpace() + "." + callContext.getMethodName(), "params", params.toString());
        } catch (Exception e) {
            // Failures while building or recording the trace are printed and not thrown, so the
            // bridge call itself is unaffected.
            e.printStackTrace();
        }
    }
}
