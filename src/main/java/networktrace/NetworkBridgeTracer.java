package networktrace;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.debug2.DebugTraceCollector;
import config.TraceConfig;

/**
 * Debug trace collector of the script engine's network bridge calls (TKNetwork), read by the view
 * performance report beside the other bridges' traces.
 */
public class NetworkBridgeTracer extends DebugTraceCollector {
    public static volatile NetworkBridgeTracer instance;

    /** Made only while tracing is on; null otherwise, unless made before. */
    public static NetworkBridgeTracer getInstance() {
        Object proxyResult = PatchProxy.apply(null, null, NetworkBridgeTracer.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (NetworkBridgeTracer) proxyResult;
        }
        if (TraceConfig.enabled && instance == null) {
            synchronized (NetworkBridgeTracer.class) {
                if (instance == null) {
                    instance = new NetworkBridgeTracer();
                }
            }
        }
        return instance;
    }
}
