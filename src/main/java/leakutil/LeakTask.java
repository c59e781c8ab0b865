package leakutil;

import android.os.Handler;
import android.os.Looper;

/** Work of a leak fixer, run on the main thread after the current message. */
public abstract class LeakTask<T> implements Runnable {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public abstract void doWork();

    @Override
    public void run() {
        doWork();
    }
}
