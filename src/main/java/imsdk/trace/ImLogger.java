/*
 * Holds a named thread pool for SDK logging and hands log tasks to the shared log scheduler.
 */
package imsdk.trace;

import threads.ThreadPools;

import java.util.concurrent.ThreadPoolExecutor;

import scheduler.Schedulers;

public class ImLogger {
    public static final ThreadPoolExecutor logExecutor = ThreadPools.create("imsdk-log");

    public static void executeLog(Runnable runnable) {
        Schedulers.logScheduler.execute(runnable);
    }
}
