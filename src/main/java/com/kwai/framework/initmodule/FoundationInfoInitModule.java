package com.kwai.framework.initmodule;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import prefs.PreferenceHolder;

/** Gathers the app's foundation info (version, device id, process) that other modules read, and keeps the version as the last one run. */
public class FoundationInfoInitModule extends InitModule {
    public static volatile String versionName;
    public static volatile String deviceId;
    public static volatile String processName;

    @Override
    public void execute() {
        versionName = AppEnv.versionName;
        deviceId = AppEnv.deviceId;
        processName = AppEnv.processNames;
        PreferenceHolder.PREFERENCES.edit().putString("last_version_name", versionName).apply();
    }
}
