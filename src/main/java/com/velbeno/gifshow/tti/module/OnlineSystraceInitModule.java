package com.velbeno.gifshow.tti.module;

import com.kwai.framework.init.InitModule;
import com.kwai.sdk.switchconfig.SwitchConfig;

/** Reads whether the server has asked for an online trace of this run. */
public class OnlineSystraceInitModule extends InitModule {
    public static volatile boolean traceEnabled;

    @Override
    public void execute() {
        traceEnabled = SwitchConfig.getInstance().getBooleanValue("enableOnlineSystrace", false);
    }
}
