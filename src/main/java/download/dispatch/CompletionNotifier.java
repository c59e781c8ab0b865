/*
 * Runnable that passes a finished file path to one listener's onCompleted, does nothing when the
 * listener is null, and touches no dispatcher state.
 */
package download.dispatch;

import app.callback8.Callback2;

public final class CompletionNotifier implements Runnable {
    public final Callback2 listener;
    public final String path;

    public CompletionNotifier(Callback2 listener, String path) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public final void run() {
        Callback2 listener = this.listener;
        String path = this.path;
        if (listener != null) {
            listener.onCompleted(path);
        }
    }
}
