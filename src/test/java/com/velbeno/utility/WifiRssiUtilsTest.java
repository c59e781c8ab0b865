package com.velbeno.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WifiRssiUtilsTest {

    @Test
    public void theReceiverRegisteredAtClassLoadKeepsTheLastReportedRssi() {
        assertTrue(WifiRssiUtils.receiverRegistered);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.wifi.RSSI_CHANGED").putExtra("newRssi", -71));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-71, WifiRssiUtils.rssiThreshold);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.wifi.RSSI_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-55, WifiRssiUtils.rssiThreshold);
    }
}
