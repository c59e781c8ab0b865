package app.misc2;

import android.content.pm.PackageManager;

import appenv.AppEnv;

/**
 * Fold-screen checks of the device.
 */
public final class FoldScreenUtils {
    private FoldScreenUtils() {
    }

    /** A foldable device reports a hinge angle sensor. */
    public static boolean isFoldScreen() {
        return AppEnv.getAppContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE);
    }
}
