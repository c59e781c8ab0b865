package com.kwai.framework.init;

import java.util.List;

import init.InitQueues;

/**
 * Schedules start-up work through InitManager's task scheduler.
 */
public final class InitScheduler {
    /** Tasks that the main thread waits for before the launch goes on. */
    public static final List<Runnable> pendingTasks = InitQueues.pendingTasks;

    private InitScheduler() {
    }

    /** background: run on a worker thread, else when the main thread is idle; blockOnMain: see TaskScheduler. */
    public static void schedule(Runnable task, String name, boolean background, boolean blockOnMain) {
        InitManager.sTaskScheduler.scheduleTask(task, name, background, blockOnMain);
    }

    /** Lazy start-up work: runs on a worker thread. */
    public static void schedule(Runnable task) {
        schedule(task, task.getClass().getSimpleName(), true, false);
    }
}
