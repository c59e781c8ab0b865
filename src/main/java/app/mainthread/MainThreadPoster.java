/*
 * Posts Runnables to the main thread through one shared instance whose Handler, like the instance
 * itself, is built once with double-checked locking on a volatile field. The handler comes from
 * HandlerCompat.createAsync, so its messages are not held back by synchronization barriers.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import androidx.core.os.HandlerCompat;

public class MainThreadPoster {
    public static volatile MainThreadPoster instance;
    public volatile Handler handler;
    public final Object lock = new Object();

    @NonNull
    public static MainThreadPoster getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadPoster.class) {
            if (instance == null) {
                instance = new MainThreadPoster();
            }
        }
        return instance;
    }

    public void post(Runnable runnable) {
        // The main-thread handler is created lazily on first use.
        if (this.handler == null) {
            synchronized (this.lock) {
                if (this.handler == null) {
                    this.handler = HandlerCompat.createAsync(Looper.getMainLooper());
                }
            }
        }
        // Always queued, even when called from the main thread; post's boolean result is dropped.
        this.handler.post(runnable);
    }
}
