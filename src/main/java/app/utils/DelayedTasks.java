package app.utils;

import android.os.Looper;

import java.util.Random;

/**
 * Shared helpers of the KRN host: one random source for sampled reports and the main-thread check.
 */
public final class DelayedTasks {

    public static final Random random = new Random();

    private DelayedTasks() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
