package app.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The script engine's debug bridge reads the bundle server from the page or the debug settings. */
@RunWith(RobolectricTestRunner.class)
public class TkDebugBridgeTest {

    @Test
    public void bundleIpComesFromThePageElseFromTheStoredServer() {
        TkDebugBridge bridge = new TkDebugBridge();
        assertEquals("bundles.test:8080", bridge.getBundleIp("kwai://tk?bundleIp=bundles.test:8080"));
        assertEquals("", bridge.getBundleIp("kwai://tk?bundleIp="));
        assertEquals("", bridge.getBundleIp("kwai://tk"));
        assertFalse(bridge.isDebugEnabled());
    }
}
