package download.dispatch;

import java.util.Objects;

import callback.DownloadCallback;

public final class CancelNotifier implements Runnable {
    public final WarmupManager dispatcher;
    public final DownloadCallback listener;
    public final String key;

    public CancelNotifier(WarmupManager dispatcher, DownloadCallback listener, String key) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public final void run() {
        WarmupManager dispatcher = this.dispatcher;
        DownloadCallback listener = this.listener;
        String key = this.key;
        Objects.requireNonNull(dispatcher);
        if (listener != null) {
            listener.onCancel();
        }
        DownloadCallback registered = dispatcher.urlCallbacks.remove(key);
        if (registered != null) {
            registered.onCancel();
        }
    }
}
