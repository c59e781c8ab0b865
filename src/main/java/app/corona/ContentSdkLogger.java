/*
 * Shared logger instance that passes the tag "ContentSdk" and the flag false to the
 * ToastErrorLogger base.
 */
package app.corona;

import app.debuglog.ToastErrorLogger;

public final class ContentSdkLogger extends ToastErrorLogger {

    public static final ContentSdkLogger instance = new ContentSdkLogger();

    public ContentSdkLogger() {
        super("ContentSdk", false);
    }
}
