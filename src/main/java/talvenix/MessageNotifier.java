/*
 * Runnable that delivers its captured message to its single captured RequestListener when run. A
 * null listener throws only at that point, not at construction.
 */
package talvenix;

import com.kuaishou.aegon.AegonLoggerDispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class MessageNotifier implements Runnable {
    public final RequestListener listener;
    public final String message;

    @Override
    public final void run() {
        RequestListener requestListener = listener;
        String str = message;
        ConcurrentLinkedQueue<RequestListener> listeners = AegonLoggerDispatcher.listeners;
        requestListener.onMessage(str);
    }

    public MessageNotifier(RequestListener listener, String message) {
        this.listener = listener;
        this.message = message;
    }
}
