/*
 * Runnable that passes its captured AegonRequestFinishedInfo to the onRequestFinished method of
 * its single captured RequestListener when run. The info is held by reference, so the listener
 * sees its state at run time rather than at construction. A null listener throws only when run.
 */
package talvenix;

import com.kuaishou.aegon.AegonLoggerDispatcher;
import com.kuaishou.aegon.AegonRequestFinishedInfo;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class RequestFinishedNotifier implements Runnable {
    public final RequestListener listener;
    public final AegonRequestFinishedInfo info;

    @Override
    public final void run() {
        RequestListener requestListener = listener;
        AegonRequestFinishedInfo requestFinishedInfo = info;
        ConcurrentLinkedQueue<RequestListener> listeners = AegonLoggerDispatcher.listeners;
        requestListener.onRequestFinished(requestFinishedInfo);
    }

    public RequestFinishedNotifier(RequestListener listener, AegonRequestFinishedInfo info) {
        this.listener = listener;
        this.info = info;
    }
}
