/*
 * Callable that returns the key of a SignalSession state, read when call runs rather than when the
 * callable is created.
 */
package app.signal;

import com.kwai.chat.sdk.signal.SignalSession;

import java.util.concurrent.Callable;

public final class SignalKeyCallable implements Callable {
    public final SignalSession.State state;

    @Override
    public final Object call() {
        return state.key;
    }

    public SignalKeyCallable(SignalSession.State state) {
        this.state = state;
    }
}
