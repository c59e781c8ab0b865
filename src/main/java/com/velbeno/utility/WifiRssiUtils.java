/*
 * Keeps the latest Wi-Fi signal strength in rssiThreshold, updated by a receiver that class
 * initialization registers for RSSI_CHANGED broadcasts. If AppEnv.CONTEXT is null at that moment,
 * nothing is registered and the value stays at -55.
 */
package com.velbeno.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.kwai.performance.component.manager.receiver.UniversalReceiver;

import appenv.AppEnv;

public class WifiRssiUtils {

    /**
     * In dBm; starts at -55 and afterwards holds the latest reported reading.
     */
    public static volatile int rssiThreshold = -55;
    public static volatile boolean receiverRegistered;

    static {
        if (!receiverRegistered) {
            Context context = AppEnv.CONTEXT;
            if (context == null) {
                KLogger.info("WifiRssiUtils", "context is null");
            } else {
                UniversalReceiver.registerReceiver(context, new RssiBroadcastReceiver(),
                        new IntentFilter("android.net.wifi.RSSI_CHANGED"));
                receiverRegistered = true;
                KLogger.info("WifiRssiUtils", "rssi receiver init success");
            }
        }
    }

    public static final class RssiBroadcastReceiver extends BroadcastReceiver {

        public RssiBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.net.wifi.RSSI_CHANGED".equals(intent.getAction())) {
                // A broadcast without "newRssi" yields -55, the same as the initial value.
                int rssi = intent.getIntExtra("newRssi", -55);
                KLogger.info("WifiRssiUtils", "rssi=" + rssi);
                // Volatile, so threads reading the field see the receiver's write.
                rssiThreshold = rssi;
            }
        }
    }
}
