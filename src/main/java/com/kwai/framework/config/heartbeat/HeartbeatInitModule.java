package com.kwai.framework.config.heartbeat;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.init.InitModule;

import config.HeartbeatStartTask;

/**
 * Start-up module that starts the server heartbeat; the first start counts as the cold start. The
 * heartbeat stops while the app is in the background and starts again when it comes back.
 */
public class HeartbeatInitModule extends InitModule implements ActivityContext.AppVisibilityListener {

    public static int sInitMarker;

    public boolean mFirstStart = true;

    @Override
    public void execute() {
        if (mFirstStart) {
            ActivityContext.addListener(this);
        }
        new HeartbeatStartTask(this).run();
    }

    @Override
    public void onForeground() {
        // The first page of a cold start finds the heartbeat running already.
        if (!HeartbeatManager.getInstance().mRunning) {
            new HeartbeatStartTask(this).run();
        }
    }

    @Override
    public void onBackground() {
        HeartbeatManager.getInstance().stopHeartbeat();
    }
}
