package app.devtool.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kwai.yoda.kernel.YodaException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.webview.bridge.BridgeManager;

@RunWith(RobolectricTestRunner.class)
public class DevToolBridgeTest {

    @After
    public void tearDown() {
        BridgeManager.bridge = null;
    }

    @Test
    public void connectingFailsWhereTheApkHasNoDevTools() {
        BridgeManager.bridge = new DevToolBridge();

        assertFalse(BridgeManager.INSTANCE.isReady());
        Throwable error = BridgeManager.bridge.fetchConfig("10.0.0.2", "9222", "ws").test().errors().get(0);
        assertEquals(125002, ((YodaException) error).getCode());
    }
}
