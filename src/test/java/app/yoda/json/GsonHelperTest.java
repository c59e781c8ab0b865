package app.yoda.json;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.router3.BridgeResult;

@RunWith(RobolectricTestRunner.class)
public class GsonHelperTest {

    @Test
    public void bridgeResultsAreWrittenAsPagesReadThem() {
        assertEquals("{\"result\":1,\"data\":{\"a\":1}}", GsonHelper.toJson(BridgeResult.DEFAULT.from("{\"a\":1}")));
        assertEquals("{\"result\":125002,\"error_msg\":\"no clipboard\"}", GsonHelper.toJson(new BridgeResult(125002, "no clipboard", null)));
        assertEquals("", GsonHelper.toJson(null));
    }
}
