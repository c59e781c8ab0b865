package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import com.zalnedex.core.debug.DebugTracer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import config.TraceConfig;

/** Bridge calls are traced while tracing is on, and the debugger's request gets them back. */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerTest {
    private final boolean traceWas = TraceConfig.enabled;

    @After
    public void restore() {
        TraceConfig.enabled = traceWas;
        DebugTracer.resultSender = null;
    }

    @Test
    public void debuggerRequestReturnsTracedBridgeCalls() throws Exception {
        TraceConfig.enabled = true;
        com.kwai.bridge.BridgeCenter.callBridge(null, "traceNs", "missing", "{}", new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(int code, String message, Bundle error) {
            }
        });
        JSONObject[] sent = new JSONObject[1];
        DebugTracer.resultSender = (bundleId, sessionId, result) -> sent[0] = result;

        JSONObject params = new JSONObject().put("bundleId", "Kwai").put("sessionId", "null");
        BridgeHandler.getInstance().onMessage("Kwai", 1L, "Bridge.request", params);

        assertNotNull(sent[0]);
        JSONArray calls = sent[0].getJSONObject("data").getJSONArray("KwaiBridgeCenter");
        assertEquals("traceNs.missing", calls.getJSONObject(calls.length() - 1).getString("functionName"));
    }
}
