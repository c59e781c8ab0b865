package app.schedulers;

import android.os.Handler;
import android.os.HandlerThread;

/** The app's background thread for short jobs moved off the main thread. */
public final class Schedulers {
    public static final Handler worker;

    static {
        HandlerThread thread = new HandlerThread("app-worker");
        thread.start();
        worker = new Handler(thread.getLooper());
    }

    private Schedulers() {
    }
}
