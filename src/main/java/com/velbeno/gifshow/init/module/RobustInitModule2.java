package com.velbeno.gifshow.init.module;

import android.util.Log;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import java.io.File;

/** Looks for an installed hot patch (Robust); the patch folder is empty unless one was delivered. */
public class RobustInitModule2 extends InitModule {
    public static volatile boolean patchInstalled;

    @Override
    public void execute() {
        File[] patches = new File(AppEnv.getAppContext().getFilesDir(), "robust").listFiles();
        patchInstalled = patches != null && patches.length > 0;
        Log.i("Robust", "patch installed: " + patchInstalled);
    }
}
