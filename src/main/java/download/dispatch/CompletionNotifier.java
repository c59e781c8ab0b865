package download.dispatch;

import callback.DownloadCallback;

public final class CompletionNotifier implements Runnable {
    public final DownloadCallback listener;
    public final String path;

    public CompletionNotifier(DownloadCallback listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final void run() {
        DownloadCallback listener = this.listener;
        String path = this.path;
        if (listener != null) {
            listener.onCompleted(path);
        }
    }
}
