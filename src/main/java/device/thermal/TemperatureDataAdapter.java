/*
 * Samples the thermal status once, in the constructor, from the app context's power service. Later
 * changes are not seen, and a missing power service gives THERMAL_STATUS_NONE.
 */
package device.thermal;

import android.content.Context;
import android.os.PowerManager;

import appenv.AppEnv;
import element.DataAdapter;

/** Reads the device's current thermal status (API 29+). */
public class TemperatureDataAdapter extends DataAdapter {
    public final int thermalLevel;

    public TemperatureDataAdapter() {
        PowerManager powerManager = (PowerManager) AppEnv.getContext().getSystemService(Context.POWER_SERVICE);
        thermalLevel = powerManager != null ? powerManager.getCurrentThermalStatus() : PowerManager.THERMAL_STATUS_NONE;
    }
}
