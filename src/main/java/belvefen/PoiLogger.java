/*
 * Thin subclass that hands its tag and release flag unchanged to ToastErrorLogger.
 */
package belvefen;

import app.debuglog.ToastErrorLogger;

public final class PoiLogger extends ToastErrorLogger {

    public PoiLogger(String tag, boolean isRelease) {
        super(tag, isRelease);
    }
}
