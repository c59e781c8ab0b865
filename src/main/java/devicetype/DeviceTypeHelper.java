package devicetype;

import android.content.Context;

import appenv.AppEnv;

/** Phone or tablet: a tablet's smallest screen side is at least 600dp. */
public final class DeviceTypeHelper {
    private DeviceTypeHelper() {
    }

    public static boolean isTablet() {
        Context context = AppEnv.getAppContext();
        return context != null && context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
