/*
 * Keeps the last sampled battery level, temperature and charging flag in static fields, which
 * refresh fills from the sticky battery-changed broadcast. The fields hold their previous values,
 * 0 and false at first, until a refresh succeeds.
 */
package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.robust.PatchProxy;

import logging.AppLogger;

public class BatteryInfo {

    public static Context context;


    public static int batteryLevel = 0;

    public static int temperature = 0;


    public static boolean charging;

    public static int getTemperature() {
        return temperature;
    }

    /**
     * Synchronized on the class so that two refreshes don't interleave their field writes;
     * getTemperature reads without the lock.
     */
    public synchronized static void refresh(Context ctx) {
        if (PatchProxy.applyVoidOneRefs(ctx, null, BatteryInfo.class, "1")) {
            return;
        }
        // The application context is kept so that the static field never holds the caller's own
        // context.
        context = ctx.getApplicationContext();
        if (context != null) {
            try {
                IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                // the battery broadcast is sticky, so a null receiver just returns the last value
                Intent batteryStatus = UniversalReceiver.registerReceiver(context, null, batteryFilter);
                if (batteryStatus != null) {
                    // Android reports this in tenths of a degree Celsius, so 315 means 31.5.
                    temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                    // This is the raw level; the scale extra isn't read, so the value need not be
                    // a percent.
                    batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

                    int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                    // Only the charging status counts, so a full battery reads as not charging.
                    charging = (status == BatteryManager.BATTERY_STATUS_CHARGING);
                }
            } catch (Exception e) {
                // On failure the fields keep their old values.
                AppLogger.getInstance().error("DeviceBatteryInfo", "catch registerReceiver exception, " + e.getLocalizedMessage());
            }
        }
    }
}
