package com.velbeno.gifshow.init.module;

import android.os.StrictMode;
import com.kwai.framework.init.InitModule;

/** In a performance test run, reports slow calls on the main thread to the log. */
public class PerfAutoTestInitModule extends InitModule {
    @Override
    public void execute() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
    }
}
