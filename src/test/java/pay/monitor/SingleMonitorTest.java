package pay.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velbeno.gateway.pay.api.PayManager;
import com.velbeno.gateway.pay.api.SingleMonitorConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payment failures are counted per payment key and reported (then cleared) at the threshold; cancels only when enabled. */
@RunWith(RobolectricTestRunner.class)
public class SingleMonitorTest {

    @After
    public void tearDown() {
        PayManager.getInstance().setSingleMonitorConfig(null);
        SingleMonitor.getInstance().failureItems.clear();
        SingleMonitor.getInstance().cancelItems.clear();
    }

    @Test
    public void failuresAreReportedAtTheThresholdAndCancelsNeedTheirSwitch() {
        SingleMonitorConfig config = new SingleMonitorConfig();
        config.reportSwitch = true;
        config.failureThreshold = 3;
        config.cancelThreshold = 1;
        config.failureInterval = 60_000;
        config.cancelInterval = 60_000;
        PayManager.getInstance().setSingleMonitorConfig(config);
        SingleMonitor monitor = SingleMonitor.getInstance();

        monitor.addMonitorItem(new MonitorItem(2, "o1", "e", "alipay", "APP", "m", "c"));
        monitor.addMonitorItem(new MonitorItem(2, "o2", "e", "wechat", "APP", "m", "c"));
        assertEquals(2, monitor.getTotalItemSize(false));
        // success of alipay drops its failures
        monitor.removeCacheItems("alipay", "APP", "m");
        assertEquals(1, monitor.getTotalItemSize(false));
        monitor.addMonitorItem(new MonitorItem(2, "o3", "e", "wechat", "APP", "m", "c"));
        monitor.addMonitorItem(new MonitorItem(2, "o4", "e", "wechat", "APP", "m", "c"));
        // the third failure reaches the threshold: reported and cleared
        assertEquals(0, monitor.getTotalItemSize(false));

        monitor.addMonitorItem(new MonitorItem(3, "o5", null, "wechat", "APP", "m", "c"));
        assertTrue(monitor.cancelItems.isEmpty());
        // an unknown code is not kept
        monitor.addMonitorItem(new MonitorItem(1, "o6", null, "wechat", "APP", "m", "c"));
        assertEquals(0, monitor.getTotalItemSize(false));
        assertEquals("wechat-APP-m", monitor.itemKey(new MonitorItem(2, "o", "", "wechat", "APP", "m", "c")));
    }
}
