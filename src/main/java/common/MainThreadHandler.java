package common;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/** Runs work on the main thread; delayed work can carry a token to remove it as a group. */
public final class MainThreadHandler {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private MainThreadHandler() {
    }

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static void postDelayed(Runnable runnable, Object token, long delayMillis) {
        handler.postAtTime(runnable, token, SystemClock.uptimeMillis() + delayMillis);
    }
}
