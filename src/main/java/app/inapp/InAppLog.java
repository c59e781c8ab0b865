/*
 * A single shared ToastErrorLogger that logs under the tag KInPushLog.
 */
package app.inapp;

import app.debuglog.ToastErrorLogger;

public final class InAppLog extends ToastErrorLogger {
    public static final InAppLog instance = new InAppLog();

    public InAppLog() {
        super("KInPushLog", false);
    }
}
