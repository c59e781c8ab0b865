/*
 * Error callback that holds a SignalManager and only logs the throwable's message under the
 * "KwaiSignalManager" tag. It neither retries nor changes the manager.
 */
package app.signal;

import com.kwai.chat.sdk.signal.SignalManager;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import signallog.SignalLog;

public final class SignalErrorConsumer implements Consumer {
    public final SignalManager manager;

    @Override
    public final void accept(Object obj) {
        SignalManager signalManager = this.manager;
        final Throwable throwable = (Throwable)obj;
        Objects.requireNonNull(signalManager);
        SignalLog.error("KwaiSignalManager", throwable.getMessage());
    }

    public SignalErrorConsumer(SignalManager signalManager) {
        this.manager = signalManager;
    }
}
