package app.welvilio.pay;

import fansgrouplog.WelviLioLogger;

/** Logs of the fans-group badge payment. */
public final class WelviLioPayLogger {
    private WelviLioPayLogger() {
    }

    /** The confirm popup for lighting the badge again is shown. */
    public static void logRelightenPopupShow() {
        WelviLioLogger.log("WelviLioPayHelper", () -> "relighten popup show");
    }
}
