package prefs;

import android.content.SharedPreferences;

import storage.JsonUtils;

/** What the app keeps about its install on this device ("new_device_install_app_time" ...). */
public final class DeviceInstallPreference {
    public static final SharedPreferences PREFERENCES = (SharedPreferences) JsonUtils.getPreferences("device_install");

    private DeviceInstallPreference() {
    }
}
