package syvora.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.apm.ApmTracker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import launch.EventData;

/** Launch TTI of the merchant home: logged once per launch flag, times relative to the launch. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTtiLoggerTest {

    private static List<String> ttiEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.startsWith("custom LLCRM_TTI")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    @Test
    public void logsRelativeTimesOnceThenClearsTheFlag() {
        // Wall-clock time of the process start: a time t is logged as launchPreTime + (t - start).
        long start = -ApmTracker.getInstance().toRelativeTime(0);
        EventData.preferences.edit().clear()
                .putBoolean("canLogTTI", true)
                .putLong("launchMode", 1).putLong("launchTime", 900).putLong("launchPreTime", 50)
                .putLong("krnInitModuleStartTime", start + 100).putLong("krnInitModuleEndTime", start + 200)
                .putLong("krnInitStartTime", start + 210).putLong("krnInitEndTime", start + 300)
                .putLong("kxbInitModuleStartTime", start + 110).putLong("kxbInitModuleEndTime", start + 150)
                .commit();
        ShadowLog.clear();

        LaunchTtiLogger.INSTANCE.logTti(start + 1000, start + 1100, start + 1200, start + 400,
                start + 500, start + 800, start + 700);

        List<String> events = ttiEvents();
        assertEquals(1, events.size());
        String event = events.get(0);
        assertTrue(event, event.contains("\"krnInitModuleStartTime\":\"150\""));
        assertTrue(event, event.contains("\"tti0\":\"850\""));
        assertTrue(event, event.contains("\"tti3\":\"1250\""));
        assertFalse(EventData.preferences.getBoolean("canLogTTI", true));

        LaunchTtiLogger.INSTANCE.logTti(start + 1000, start + 1100, start + 1200, start + 400,
                start + 500, start + 800, start + 700);
        assertEquals(1, ttiEvents().size());
    }
}
