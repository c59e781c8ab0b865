package com.kwai.framework.network.keyconfig;

import com.kwai.framework.init.InitModule;
import com.kwai.sdk.switchconfig.SwitchConfig;

/** Reads the key network config (request timeout in seconds) from the switches. */
public class KeyConfigInitModule extends InitModule {
    public static volatile int timeoutSeconds = 15;

    @Override
    public void execute() {
        timeoutSeconds = SwitchConfig.getInstance().getIntValue("networkTimeoutSeconds", timeoutSeconds);
    }
}
