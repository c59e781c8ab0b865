/*
 * Gives one response, with its request, to each session listener of the stored manager. Listeners
 * are called in the collection's iteration order, with the response as the first argument.
 */
package support;

import app.chat.db.ResponseListener;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import proto3.ProtoMessages;

/** Hands a signal request's answer to the manager's session listeners (on the main thread). */
public final class ResultRunnable implements Runnable {
    public final KwaiIMManagerInternal manager;
    public final ProtoMessages.Request request;
    public final ProtoMessages.Response response;

    public ResultRunnable(KwaiIMManagerInternal manager, ProtoMessages.Request request, ProtoMessages.Response response) {
        this.manager = manager;
        this.request = request;
        this.response = response;
    }

    @Override
    public void run() {
        // With no listeners registered, the run does nothing.
        for (ResponseListener listener : manager.sessionListeners) {
            listener.onResponse(response, request);
        }
    }
}
