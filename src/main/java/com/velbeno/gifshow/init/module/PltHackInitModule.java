package com.velbeno.gifshow.init.module;

import android.os.SystemClock;
import com.kwai.framework.init.InitModule;

/** Marks when the app's start-up modules began, the origin of the page-load times (PLT). */
public class PltHackInitModule extends InitModule {
    public static volatile long pltOrigin;

    @Override
    public void execute() {
        pltOrigin = SystemClock.elapsedRealtime();
    }
}
