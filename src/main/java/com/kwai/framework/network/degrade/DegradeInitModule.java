package com.kwai.framework.network.degrade;

import com.kwai.framework.init.InitModule;
import com.kwai.sdk.switchconfig.SwitchConfig;

/** Reads whether the server has asked the app to degrade its network use. */
public class DegradeInitModule extends InitModule {
    public static volatile boolean degraded;

    @Override
    public void execute() {
        degraded = SwitchConfig.getInstance().getBooleanValue("networkDegrade", false);
    }
}
