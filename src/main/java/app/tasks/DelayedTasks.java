package app.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Queues tasks to run later on the main thread instead of on the calling thread.
 */
public final class DelayedTasks {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DelayedTasks() {
    }

    public static void submit(Runnable task) {
        MAIN.post(task);
    }
}
