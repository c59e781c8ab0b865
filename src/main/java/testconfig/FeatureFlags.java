package testconfig;

import android.app.ActivityManager;
import android.content.Context;

import appenv.AppEnv;

/** Device features requests report. */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /** Whether Android counts this a low-RAM device. */
    public static boolean isAndroidLowMemory() {
        Context context = AppEnv.getAppContext();
        ActivityManager manager = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
