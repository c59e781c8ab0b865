/*
 * Fans signal payloads out to registered listeners. The long link calls SignalCallback.onSignal,
 * which only queues a SignalDispatchTask on the given executor, so the caller's thread never runs
 * listener code. dispatchSignal calls each listener in list order with the user id it is given.
 */
package com.kwai.chat.sdk.signal;

import com.google.common.base.Supplier;
import com.kwai.framework.model.user.QCurrentUser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.signal.SignalDispatchTask;
import app.signal.SignalListener;

/** Hands raw long-link payloads to the signal listeners, under the user current at delivery. */
public class KwaiSignalDispatcher {

    /**
     * Replaceable; each get builds a new SignalUser from the current user's id at that moment.
     */
    public static Supplier<SignalUser> sUserInfoSupplier = () -> new SignalUser(QCurrentUser.ME.getId());

    /**
     * Copy-on-write, so listeners can be added or removed while dispatchSignal iterates a
     * snapshot.
     */
    public final List<SignalListener> listeners = new CopyOnWriteArrayList<>();
    public final SignalCallback callback = new SignalCallback();
    private final Executor executor;

    public KwaiSignalDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatchSignal(String userId, String signalName, byte[] payload) {
        for (SignalListener listener : listeners) {
            listener.onSignal(userId, signalName, payload);
        }
    }

    /** What the long link calls with each raw payload. */
    public class SignalCallback {
        public final KwaiSignalDispatcher outer = KwaiSignalDispatcher.this;

        public void onSignal(String signalName, byte[] payload) {
            // The task gets this callback, whose outer field leads back to the dispatcher.
            executor.execute(new SignalDispatchTask(this, signalName, payload));
        }
    }
}
