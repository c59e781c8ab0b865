package util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Runs work on the main thread, now or after a delay. */
public final class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** Runs the runnable on the main thread after the delay; the token lets a caller cancel it. */
    public static void postDelayed(Runnable runnable, Object token, long delayMillis) {
        mainHandler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
    }
}
