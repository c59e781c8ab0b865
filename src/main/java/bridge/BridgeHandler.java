/*
 * Answers trace-debugging messages while TraceConfig.enabled is set. "Bridge.ready" replies with
 * the session list. "Bridge.request" gathers one bundle's and session's traces from this collector
 * and from BridgeCenter, then sends them back in a single result. Other actions are ignored.
 */
package bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONArray;
import org.json.JSONObject;

import config.TraceConfig;
import app.debug2.DebugTraceCollector;

public class BridgeHandler extends DebugTraceCollector {
    public static volatile BridgeHandler instance;

    public static BridgeHandler getInstance() {
        Object proxyResult = PatchProxy.apply(null, null, BridgeHandler.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (BridgeHandler) proxyResult;
        }
        // Same lazy double-checked creation as BridgeCenter, so this is null while tracing was off
        // before first use.
        if (TraceConfig.enabled && instance == null) {
            synchronized (BridgeHandler.class) {
                if (instance == null) {
                    instance = new BridgeHandler();
                }
            }
        }
        return instance;
    }

    @Override // app.debug2.DebugTraceCollector
    public void onMessage(@androidx.annotation.NonNull String bundleId, long sessionId, String action, JSONObject params) {
        // When PatchProxy handles the call, the rest of the body is skipped.
        if (PatchProxy.isSupport(BridgeHandler.class) && PatchProxy.applyVoidFourRefs(bundleId, Long.valueOf(sessionId), action, params, this, BridgeHandler.class, "2")) {
            return;
        }
        if (TraceConfig.enabled) {
            // action must not be null, because a switch on a null String throws
            // NullPointerException before any case runs.
            switch (action) {
                case "Bridge.ready":
                    try {
                        JSONObject result = new JSONObject();
                        result.put("data", listSessions());
                        sendResult(bundleId, sessionId, result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "Bridge.request":
                    try {
                        // The target session and bundle come from params, not from this message's
                        // own bundleId.
                        String page = params.optString("sessionId");
                        String module = params.optString("bundleId");
                        JSONObject result2 = new JSONObject();
                        JSONObject data = new JSONObject();
                        data.put("TKBaseBridge", getTraces(module, page));
                        // Any failure in the BridgeCenter part is swallowed here, so a bad event
                        // drops only the KwaiBridgeCenter entry and the TKBaseBridge traces are
                        // still sent.
                        try {
                            JSONArray array = BridgeCenter.getInstance().getTraces(module, page);
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject event = array.getJSONObject(i);
                                    // Each event's params is a JSON string; for example nameSpace
                                    // "ui" and methodName "toast" give functionName "ui.toast",
                                    // and missing keys leave empty parts around the dot.
                                    JSONObject innerParams = new JSONObject(event.optString("params"));
                                    event.put("functionName", innerParams.optString("nameSpace") + "." + innerParams.optString("methodName"));
                                }
                            }
                            data.put("KwaiBridgeCenter", array);
                        } catch (Throwable e) {
                        }
                        result2.put("data", data);
                        sendResult(module, sessionId, result2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
