package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushSupportTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void onlyASuccessfulPingClearsTheFailures() {
        PushMessageHandler handler = new PushMessageHandler(app);
        PushDispatcher.failedPings = 0;
        handler.onMessage(new PushMessage(0, "REGISTER"));
        handler.onMessage(new PushMessage(3, "PING"));
        handler.onMessage(null);
        handler.onEvent(new PushEvent());
        assertEquals(4, PushDispatcher.failedPings);
        handler.onMessage(new PushMessage(0, "PING"));
        assertEquals(0, PushDispatcher.failedPings);
        assertTrue(handler.accepts(new PushEvent()));
    }

    @Test
    public void withoutTheVendorProviderThereIsNoOaid() {
        OaidProvider provider = new OaidProvider(app);
        assertFalse(provider.isSupported());
        assertNull(provider.getOaid());
    }

    @Test
    public void memoryInfoIsReportedInItsFixedFormat() {
        DeviceMemoryInfo info = new DeviceMemoryInfo(app, 0);
        assertEquals("23", info.getTypeCode());
        assertTrue(info.describe().matches("ram:\\d+,rom:\\d+\\|ramOriginal:\\d+,romOriginal:\\d+"));
    }
}
