package app.monitor;

import android.app.Application;

/**
 * Process facts for the monitors.
 */
public final class MonitorUtils {
    private MonitorUtils() {
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }
}
