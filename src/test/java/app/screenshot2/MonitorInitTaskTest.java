package app.screenshot2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.feature.component.screenshot.ScreenshotMonitor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app start sets the screenshot monitor up on its own thread; without leave to read the device's images it does not watch them. */
@RunWith(RobolectricTestRunner.class)
public class MonitorInitTaskTest {

    @Test
    public void startPreparesTheMonitorThatWatchesOnlyWithReadPermission() throws Exception {
        ScreenshotMonitor monitor = ScreenshotMonitor.getInstance();
        for (int i = 0; i < 200 && monitor.ownerThread == null; i++) {
            Thread.sleep(10);
        }
        assertTrue(monitor.ownerThread != null && monitor.ownerThread.isAlive());
        assertEquals(-1L, monitor.activeId);
    }
}
