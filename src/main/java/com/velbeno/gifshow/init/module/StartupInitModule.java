package com.velbeno.gifshow.init.module;

import android.os.SystemClock;
import com.kwai.framework.init.InitModule;

/** Marks the start-up time of the process and counts the cold starts. */
public class StartupInitModule extends InitModule {
    public static volatile long startupTime;
    public static volatile int startCount;

    @Override
    public void execute() {
        startupTime = SystemClock.elapsedRealtime();
        startCount++;
    }
}
