package com.velbeno.gifshow.powermode;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import appenv.AppEnv;

/** The device's power state as requests report it. */
public final class PowerModeHelper {
    private static final PowerModeHelper INSTANCE = new PowerModeHelper();

    public static PowerModeHelper getInstance() {
        return INSTANCE;
    }

    /** The thermal status (PowerManager.THERMAL_STATUS_*) as text; "0" (none) before Android 10. */
    public String getThermalStatus() {
        Context context = AppEnv.getAppContext();
        if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return "0";
        }
        PowerManager manager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return manager == null ? "0" : String.valueOf(manager.getCurrentThermalStatus());
    }
}
