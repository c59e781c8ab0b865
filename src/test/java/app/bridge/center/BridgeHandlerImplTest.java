package app.bridge.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.kwai.bridge.BridgeCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.jsbridge2.PlatformBridge;
import bridgebeans.DeviceInfo;

/** The platform bridge module, registered with the bridge center at start. */
@RunWith(RobolectricTestRunner.class)
public class BridgeHandlerImplTest {

    @Test
    public void platformModuleSendsSmsAndReportsTheDevice() {
        BridgeCenter.runRegisterRunnable();
        Map<String, List<String>> map = BridgeCenter.INSTANCE.getBridgeMap(null);
        assertTrue(map.get("platform").contains("sendSMS"));
        PlatformBridge platform = BridgeCenter.getModule(PlatformBridge.class);

        platform.sendSMS("10086", null, "hello");

        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("smsto:10086", sent.getDataString());
        assertEquals("hello", sent.getStringExtra("sms_body"));
        DeviceInfo info = platform.getDeviceInfo();
        assertEquals(android.os.Build.MODEL, info.mModel);
        assertEquals("", info.mAndroidId);
    }
}
