/*
 * Snapshots the application's display metrics into static fields when the module runs; nothing
 * here refreshes them, so after a rotation or configuration change they keep their start-up
 * values.
 */
package com.velbeno.gifshow.init.module;

import android.util.DisplayMetrics;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Reads the screen density and size that layouts scale by. */
public class DensityInitModule extends InitModule {
    public static volatile float density;
    public static volatile int screenWidth;
    public static volatile int screenHeight;

    @Override
    public void execute() {
        DisplayMetrics metrics = AppEnv.getAppContext().getResources().getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
