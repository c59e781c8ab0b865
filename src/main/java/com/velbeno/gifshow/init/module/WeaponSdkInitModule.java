package com.velbeno.gifshow.init.module;

import android.provider.Settings;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Reads the device's risk signals (the security SDK's inputs): whether developer options are on. */
public class WeaponSdkInitModule extends InitModule {
    public static volatile boolean developerOptionsOn;

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        developerOptionsOn = Settings.Global.getInt(AppEnv.getAppContext().getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }
}
