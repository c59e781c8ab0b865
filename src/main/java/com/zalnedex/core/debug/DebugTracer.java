package com.zalnedex.core.debug;

import org.json.JSONObject;

/**
 * Base of the script engine's debug tracers; a bundle that goes away is removed from them. The
 * debugger's messages arrive through onMessage and answers leave through the debugger connection's
 * result sender.
 */
public abstract class DebugTracer {

    /** Where answers to the debugger go; set by the debugger connection. */
    public interface ResultSender {
        void send(String bundleId, long sessionId, JSONObject result);
    }

    public static volatile ResultSender resultSender;

    /** The base keeps nothing per bundle. */
    public void removeBundle(String bundleId) {
    }

    /** The base answers no debugger message. */
    public void onMessage(String bundleId, long sessionId, String action, JSONObject params) {
    }

    public void sendResult(String bundleId, long sessionId, JSONObject result) {
        ResultSender sender = resultSender;
        if (sender != null) {
            sender.send(bundleId, sessionId, result);
        }
    }
}
