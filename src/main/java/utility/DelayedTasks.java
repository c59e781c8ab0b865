package utility;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class DelayedTasks {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** A shared source of random numbers for tasks (random ids, jitter). */
    public static final java.util.Random random = new java.util.Random();

    private DelayedTasks() {
    }

    /** Runs task on the main thread's next turn. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Runs task on the main thread after delayMillis. */
    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** True with the given chance: always at 1 or more, never at 0 or less. */
    public static boolean isHit(float ratio) {
        return ratio >= 1f || (ratio > 0f && random.nextFloat() < ratio);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Runs task now on the main thread, or posts it there from another thread. */
    public static void runOnUiThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Drops a posted task that has not run yet. */
    public static void remove(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
