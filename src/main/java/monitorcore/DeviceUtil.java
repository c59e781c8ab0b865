package monitorcore;

import android.app.ActivityManager;
import android.content.Context;

import appenv.AppEnv;

/** Device facts the monitors adapt to. */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** A device the system reports as low on RAM. */
    public static boolean isLowEndDevice() {
        ActivityManager manager = (ActivityManager) AppEnv.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
