package com.kwai.framework.init;

import init.StartupTaskScheduler;
import init.TaskScheduler;

/**
 * Start-up task scheduling: the one scheduler that start-up tasks are handed to.
 */
public final class InitManager {
    public static TaskScheduler sTaskScheduler = new StartupTaskScheduler();

    private InitManager() {}
}
