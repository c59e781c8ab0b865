package com.kwai.feature.component.screenshot;

import android.os.Handler;

import java.util.concurrent.Executor;

import app.screenshot2.MonitorInitTask;

/** Sets the screenshot monitor up once, off the main thread, when the app starts. */
public class ScreenshotMonitorInitModule {

    public static int patchVersion;

    public volatile Handler mainHandler;
    public volatile boolean initialized;

    public void execute(Executor executor) {
        executor.execute(new MonitorInitTask(this));
    }
}
