package com.kwai.inapp;

import com.kwai.framework.init.InitModule;
import com.kwai.sdk.switchconfig.SwitchConfig;

/** Sets up in-app notices: whether in-push notices may show, refreshed when the state changes; initState is 0 before, 1 while and 2 after the set-up. */
public class InAppInitModule extends InitModule {
    public static volatile int initState;
    public volatile boolean inPushEnabled;

    @Override
    public void execute() {
        initState = 1;
        updateInPushState();
        initState = 2;
    }

    public void updateInPushState() {
        inPushEnabled = SwitchConfig.getInstance().getBooleanValue("enableInPush", true);
    }
}
