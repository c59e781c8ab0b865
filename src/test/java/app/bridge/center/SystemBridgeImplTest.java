/*
 * Calls three methods of the bridge's "system" namespace with no page, passing null as the first
 * argument. ToolBridgeImplTest.into collects each success payload into one list in call order. The
 * "land" qualifier runs the test in landscape, so deviceIsLandscape must report true. getAppInfo
 * must carry the application's package name, and getServerTime must return a Long serverTimeStamp.
 */
package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import bridgebeans.DeviceState;
import bridgebeans.PluginLoaderContext;

/** The web bridge "system" namespace, called through the bridge center as a page calls it. */
@RunWith(RobolectricTestRunner.class)
public class SystemBridgeImplTest {

    @Test
    @Config(qualifiers = "land")
    public void pageAsksOrientationAppInfoAndServerTime() {
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(null, "system", "deviceIsLandscape", "{}", ToolBridgeImplTest.into(results));
        BridgeCenter.callBridge(null, "system", "getAppInfo", "{}", ToolBridgeImplTest.into(results));
        BridgeCenter.callBridge(null, "system", "getServerTime", "{}", ToolBridgeImplTest.into(results));

        assertTrue(((DeviceState) results.get(0)).mIsLandscape);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), ((PluginLoaderContext) results.get(1)).mPackageName);
        assertTrue(((Map<?, ?>) results.get(2)).get("serverTimeStamp") instanceof Long);
    }
}
