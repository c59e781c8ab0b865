package com.velbeno.gifshow.init.module;

import android.os.SystemClock;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.init.InitModule;
import startup.SystemStartup;

/** Marks the start-up time of the process, counts the cold starts and fetches the startup config. */
public class StartupInitModule extends InitModule {
    public static volatile long startupTime;
    public static volatile int startCount;

    @Override
    public void execute() {
        startupTime = SystemClock.elapsedRealtime();
        startCount++;
        SystemStartup.requestStartup(RequestTiming.COLD_START);
    }
}
