package app.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    private static void battery(Context context, int status) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 64)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    @Test
    public void readsLevelTemperatureAndChargingFromTheStickyBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        battery(context, BatteryManager.BATTERY_STATUS_CHARGING);
        BatteryInfo.refresh(context);
        assertEquals(64, BatteryInfo.batteryLevel);
        assertEquals(310, BatteryInfo.getTemperature());
        assertTrue(BatteryInfo.charging);

        battery(context, BatteryManager.BATTERY_STATUS_FULL);
        BatteryInfo.refresh(context);
        assertFalse(BatteryInfo.charging);
    }
}
