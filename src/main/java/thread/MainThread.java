package thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    /** Runs block on the main thread after delayMillis (the Kotlin default-arguments form). */
    public static void post(long delayMillis, kotlin.jvm.functions.Function0<?> block, int mask, Object marker) {
        HANDLER.postDelayed(block::invoke, delayMillis);
    }
}
