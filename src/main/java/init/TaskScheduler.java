/*
 * Declares six scheduling calls: post to main, run immediately, schedule a named task with two
 * flags, run in background, run on idle, and flush.
 */
package init;

/**
 * 启动任务调度
 */
public interface TaskScheduler {
    void postToMain(Runnable task);


    void runImmediately(Runnable task);

    void scheduleTask(Runnable task, String name, boolean flag1, boolean flag2);

    void runInBackground(Runnable task, String name, boolean blockOnMain);


    void runOnIdle(Runnable task, String name, boolean blockOnMain);

    void flushTasks();
}
