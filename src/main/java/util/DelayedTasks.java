/*
 * Queues tasks on one handler bound to the main looper, so each runs on the main thread, either
 * next or after delayMs.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks later on the main thread.
 */
public final class DelayedTasks {

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedTasks() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }
}
