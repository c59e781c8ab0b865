package com.kwai.feature.component.screenshot;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.screenshot2.MonitorInitTask;
import com.kwai.framework.init.InitModule;

/** Sets the screenshot monitor up once, off the main thread, when the app starts. */
public class ScreenshotMonitorInitModule extends InitModule {

    public static int patchVersion;

    public volatile Handler mainHandler;
    public volatile boolean initialized;

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void execute() {
        execute(Runnable::run);
    }

    public void execute(Executor executor) {
        executor.execute(new MonitorInitTask(this));
    }
}
