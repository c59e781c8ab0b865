package device;

import loginsettings.Prefs;

/** The device type the login settings keep for this device (0 when none was set). */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static int getType() {
        return Prefs.get().getInt("device_type", 0);
    }
}
