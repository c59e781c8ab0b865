/*
 * Runnable that forwards a signal's user key and payload to the SignalCallback's outer dispatcher.
 * It pairs them with getA from the object KwaiSignalDispatcher.sUserInfoSupplier returns, read
 * when the task runs rather than when it is built.
 */
package app.signal;

import com.kwai.chat.sdk.signal.KwaiSignalDispatcher;

public final class SignalDispatchTask implements Runnable {
    public final KwaiSignalDispatcher.SignalCallback dispatcher;
    public final String userKey;
    public final byte[] payload;

    @Override
    public final void run() {
        KwaiSignalDispatcher.SignalCallback dispatcher = this.dispatcher;
        String userKey = this.userKey;
        byte[] payload = this.payload;
        dispatcher.outer.dispatchSignal(
                KwaiSignalDispatcher.sUserInfoSupplier.get().getA(), userKey, payload);
    }

    public SignalDispatchTask(KwaiSignalDispatcher.SignalCallback dispatcher, String userKey, byte[] payload) {
        this.dispatcher = dispatcher;
        this.userKey = userKey;
        this.payload = payload;
    }
}
