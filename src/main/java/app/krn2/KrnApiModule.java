package app.krn2;

import app.debuglog.ToastErrorLogger;

public final class KrnApiModule extends ToastErrorLogger {
    public static final KrnApiModule INSTANCE = new KrnApiModule();

    public KrnApiModule() {
        // Passes the tag "KrnApi" and false to ToastErrorLogger.
        super("KrnApi", false);
    }
}
