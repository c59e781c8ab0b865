package minidevice;

import android.os.Build;

/** The device facts gathered without any permission. */
public final class MiniDeviceInfo {
    private MiniDeviceInfo() {
    }

    /** Maker and model, as "Manufacturer(Model)". */
    public static String getModel() {
        return Build.MANUFACTURER + "(" + Build.MODEL + ")";
    }
}
