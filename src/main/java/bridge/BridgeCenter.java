/*
 * Lazily creates one shared BridgeCenter trace collector; its onMessage ignores all messages, and
 * BridgeHandler reads its traces through getTraces.
 */
package bridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONObject;

import config.TraceConfig;
import app.debug2.DebugTraceCollector;

public class BridgeCenter extends DebugTraceCollector {
    public static volatile BridgeCenter instance;

    public static BridgeCenter getInstance() {
        Object proxyResult = PatchProxy.apply(null, null, BridgeCenter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (BridgeCenter) proxyResult;
        }
        // Creates the instance only while TraceConfig.enabled is true, so this returns null when
        // tracing was off before first creation; a created instance keeps being returned after
        // tracing is turned off, and volatile lets other threads see the finished object.
        if (TraceConfig.enabled && instance == null) {
            synchronized (BridgeCenter.class) {
                if (instance == null) {
                    instance = new BridgeCenter();
                }
            }
        }
        return instance;
    }

    @Override // app.debug2.DebugTraceCollector
    public void onMessage(@androidx.annotation.NonNull String bundleId, long sessionId, String action, JSONObject params) {
    }
}
