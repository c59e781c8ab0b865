package com.velbeno.gifshow.init.module;

import android.os.Build;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Works out the device fingerprint (DFP) from the device's build and id. */
public class DFPInitModule extends InitModule {
    public static volatile String fingerprint;

    @Override
    public void execute() {
        String source = Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT + "|" + AppEnv.deviceId;
        fingerprint = Integer.toHexString(source.hashCode());
    }
}
