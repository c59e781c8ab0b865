package toast.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * One toast at a time: the current entry shows, one pending entry waits. When the current entry
 * has shown (dismissEntry), its timeout is scheduled; at the timeout, or when another toast
 * comes, the current one is told to dismiss (tryShow) and the pending one shows after it.
 */
public final class ToastQueue {

    public static final int MSG_TIMEOUT = 0;
    public static final int DURATION_INDEFINITE = -2;

    public static ToastQueue instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_TIMEOUT) {
                onTimeout((QueueEntry) msg.obj);
                return true;
            }
            return false;
        }
    });
    public QueueEntry current;
    public QueueEntry pending;

    public static ToastQueue getInstance() {
        if (instance == null) {
            instance = new ToastQueue();
        }
        return instance;
    }

    /** A queued toast: shows and dismisses itself when told. */
    public interface QueueToken {
        void show();

        void dismiss(boolean isOnDismissEvent);
    }

    public static final class QueueEntry {
        public final WeakReference<QueueToken> token;
        public int duration;
        public final Object tag;

        public QueueEntry(int duration, QueueToken token, Object tag) {
            this.duration = duration;
            this.token = new WeakReference<>(token);
            this.tag = tag;
        }

        public boolean holds(QueueToken other) {
            return other != null && token.get() == other;
        }
    }

    public boolean isCurrent(QueueToken token) {
        return current != null && current.holds(token);
    }

    public boolean isPending(QueueToken token) {
        return pending != null && pending.holds(token);
    }

    /**
     * Makes the pending entry current and shows it; an entry whose toast is gone is skipped.
     */
    public void showNext() {
        if (pending != null) {
            current = pending;
            pending = null;
            QueueToken token = current.token.get();
            if (token != null) {
                token.show();
            } else {
                current = null;
            }
        }
    }

    /**
     * Tells the entry's toast to dismiss; false when the toast is gone.
     */
    public boolean tryShow(QueueEntry entry, boolean isOnDismissEvent) {
        QueueToken token = entry.token.get();
        if (token == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(entry);
        token.dismiss(isOnDismissEvent);
        return true;
    }

    /**
     * Schedules the entry's timeout: 0 is short (1500 ms), 1 long (2000 ms), -2 never, other
     * values are ms.
     */
    public void dismissEntry(QueueEntry entry) {
        if (entry.duration == DURATION_INDEFINITE) {
            return;
        }
        long delay = entry.duration == 0 ? 1500L : entry.duration == 1 ? 2000L : entry.duration;
        handler.removeCallbacksAndMessages(entry);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, entry), delay);
    }

    public void onTimeout(QueueEntry entry) {
        synchronized (lock) {
            if (current == entry || pending == entry) {
                tryShow(entry, true);
            }
        }
    }
}
