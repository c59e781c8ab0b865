package com.kwai.framework.config.heartbeat;

import com.kwai.framework.init.InitModule;

import config.HeartbeatStartTask;

/** Start-up module that starts the server heartbeat; the first start counts as the cold start. */
public class HeartbeatInitModule extends InitModule {

    public static int sInitMarker;

    public boolean mFirstStart = true;

    @Override
    public void execute() {
        new HeartbeatStartTask(this).run();
    }
}
