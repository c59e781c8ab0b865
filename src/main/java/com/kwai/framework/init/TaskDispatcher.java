package com.kwai.framework.init;

/**
 * Hands a named task to a worker thread.
 */
public final class TaskDispatcher {
    private TaskDispatcher() {
    }

    public static void dispatch(Runnable task, String name) {
        InitManager.sTaskScheduler.runInBackground(task, name, false);
    }
}
