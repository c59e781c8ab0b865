package com.kwai.library.wolverine.elements.battery;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import appenv.AppEnv;
import element.DataAdapter;

/**
 * The battery data scored by the battery element: the level and power-save mode it is given, and the charge state
 * that the system's sticky battery broadcast holds.
 */
public class BatteryDataAdapter extends DataAdapter {
    public final long level;
    public final boolean lowPowerMode;
    public final int chargeState;

    public BatteryDataAdapter(long level, boolean lowPowerMode) {
        this.level = level;
        this.lowPowerMode = lowPowerMode;
        Intent battery = AppEnv.getAppContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        this.chargeState = battery == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    public int getLevel() {
        return (int) level;
    }

    public int getChargeState() {
        return chargeState;
    }
}
