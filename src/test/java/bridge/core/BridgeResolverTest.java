/*
 * Calls the tool namespace through BridgeCenter with a callback that records either the data or
 * the error code, then polls until a result arrives. Checks cover a CRC-32 result for two inputs,
 * the error for an unknown method, canIUse for a registered and an unregistered name, and crc32
 * being listed under tool in the bridge map.
 */
package bridge.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.bridge.BridgeCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.BridgeCallback;
import app.payload.Crc32Result;

/**
 * A page's call is resolved to the method that the app's modules register (params by name, the method found once and
 * kept); an unknown method is answered with an error; the call's context hands the page's context on (canIUse).
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeResolverTest {

    /**
     * A success adds its data and an error adds a string such as error 200. Polling runs up to 200
     * rounds of 10 ms with the main looper idled, and only the first result is returned. If
     * nothing arrives, results.get(0) throws IndexOutOfBoundsException.
     */
    private static Object call(String method, String params) throws InterruptedException {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "tool", method, params, new BridgeCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                results.add(data);
            }

            @Override
            public void onError(int code, String message, android.os.Bundle data) {
                results.add("error " + code);
            }
        });
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return results.get(0);
    }

    @Test
    public void aPageCallReachesTheRegisteredMethod() throws Exception {
        // The expected value is the CRC-32 of hello, and the empty input checks the zero result
        // that CRC-32 gives for no bytes.
        assertEquals(907060870L, ((Crc32Result) call("crc32", "{\"input\":\"hello\"}")).crc32);
        assertEquals(0L, ((Crc32Result) call("crc32", "{\"input\":\"\"}")).crc32);
        assertEquals("error 200", call("noSuchMethod", "{}"));
        // canIUse answers with a one-entry map: true for crc32, which tool registers, and false
        // for none.
        assertEquals(Collections.singletonMap("canUse", true), call("canIUse", "{\"namespace\":\"tool\",\"name\":\"crc32\"}"));
        assertEquals(Collections.singletonMap("canUse", false), call("canIUse", "{\"namespace\":\"tool\",\"name\":\"none\"}"));
        assertTrue(BridgeCenter.INSTANCE.getBridgeMap(null).get("tool").contains("crc32"));
    }
}
