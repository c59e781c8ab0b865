package com.velbeno.gifshow.init.module;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Turns the debug log on in a debuggable build. */
public class DebugLogInitModule extends InitModule {
    public static volatile boolean debugLogEnabled;

    @Override
    public void execute() {
        debugLogEnabled = AppEnv.isDebugLogEnabled();
    }
}
