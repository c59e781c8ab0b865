package app.krn2;

import app.debuglog.ToastErrorLogger;

public final class KrnApiModule extends ToastErrorLogger {
    public static final KrnApiModule INSTANCE = new KrnApiModule();

    public KrnApiModule() {
        // Passes the tag "KrnApi" and false to ToastErrorLogger.
        super("KrnApi", false);
    }

    /** A debug line of the KRN pages under the given tag. */
    public void debug(String tag, String msg) {
        log(tag, msg);
    }
}
