/*
 * Sends the same battery-changed broadcast twice and checks that the device-stat collector logs
 * exactly one deviceStatEvent under the Kanas tag. That event must carry the level, temperature
 * and charging state taken from the broadcast's extras. The event is read back through
 * Robolectric's ShadowLog.
 */
package com.kwai.kanas.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatCollectorTest {

    @Test
    public void theFirstBatteryBroadcastSendsOneDeviceStatEvent() throws InterruptedException {
        // Clearing the log first keeps events from earlier work in the process out of the count of
        // one.
        ShadowLog.clear();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();
        // The second, identical broadcast is what makes the count meaningful: if it also produced
        // an event, two would be found and the assertion of one would fail.
        RuntimeEnvironment.getApplication().sendBroadcast(battery);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> stats = new ArrayList<>();
        // The event is not necessarily logged as soon as the main looper idles, so the log is
        // polled up to 100 times at 50 ms, about five seconds, stopping on the first pass that
        // finds one.
        for (int i = 0; i < 100 && stats.isEmpty(); i++) {
            Thread.sleep(50);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Kanas")) {
                if (item.msg.contains("deviceStatEvent")) {
                    stats.add(item.msg);
                }
            }
        }
        assertEquals(1, stats.size());
        String stat = stats.get(0);
        assertTrue(stat, stat.contains("\"battery\":80") && stat.contains("\"batteryTemperature\":310")
                && stat.contains("\"charging\":true"));
    }
}
