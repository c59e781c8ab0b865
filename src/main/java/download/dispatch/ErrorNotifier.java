/*
 * Runnable that calls onStart on the caller's listener and then on the callback registered for the
 * key. It takes that callback out of urlCallbacks, so it is called at most once.
 */
package download.dispatch;

import java.util.Objects;

import app.callback8.Callback2;

public final class ErrorNotifier implements Runnable {
    public final WarmupManager dispatcher;
    public final Callback2 listener;
    public final String key;

    public ErrorNotifier(WarmupManager dispatcher, Callback2 listener, String key) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public final void run() {
        WarmupManager dispatcher = this.dispatcher;
        Callback2 listener = this.listener;
        String key = this.key;
        Objects.requireNonNull(dispatcher);
        if (listener != null) {
            listener.onStart();
        }
        // A key with no registered entry just skips the second call.
        Callback2 registered = dispatcher.urlCallbacks.remove(key);
        if (registered != null) {
            registered.onStart();
        }
    }
}
