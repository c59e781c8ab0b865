/*
 * Starts one background-priority HandlerThread when the class loads and exposes a Handler bound to
 * its looper for posting work to that thread.
 */
package app.looper;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public final class BackgroundLooperThread extends HandlerThread {
    public static final BackgroundLooperThread INSTANCE;
    public static final Handler sHandler;

    static {
        BackgroundLooperThread thread = new BackgroundLooperThread();
        INSTANCE = thread;
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        thread.start();
        sHandler = new Handler(INSTANCE.getLooper());
    }

    public BackgroundLooperThread() {
        super("LoopThread", Process.THREAD_PRIORITY_BACKGROUND);
    }
}
