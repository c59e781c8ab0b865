package com.kwai.framework.switchs;

import appenv.AppEnv;
import com.kwai.framework.init.InitModule;
import com.kwai.sdk.switchconfig.SwitchConfig;

/** Loads the switch config off the main thread, so the first switch reads do not wait on disk. */
public class SwitchConfigInitModule extends InitModule {
    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        SwitchConfig.getInstance().getBooleanValue("switchConfigReady", false);
    }
}
