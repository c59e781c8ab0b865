/*
 * Error logger singleton tagged "LivePlayer", created lazily when the nested holder class is first
 * initialized.
 */
package app.live2;

import app.debuglog.ToastErrorLogger;

public final class LivePlayerType extends ToastErrorLogger {

    public LivePlayerType() {
        super("LivePlayer", false);
    }

    public static final class LivePlayerHolder {
        public static final LivePlayerType INSTANCE = new LivePlayerType();
    }
}
