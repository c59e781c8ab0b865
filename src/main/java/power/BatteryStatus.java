package power;

import android.os.BatteryManager;

/**
 * Reads the battery status that the system reports in its battery broadcast.
 */
public final class BatteryStatus {
    private BatteryStatus() {
    }

    /** Charging, or full while plugged in. */
    public static boolean isCharging(int status) {
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
