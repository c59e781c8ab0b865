/*
 * Lazily created singleton toast error logger tagged "CommonBridges". The holder class delays
 * creation until getInstance is first called.
 */
package app.bridge.center;

import app.debuglog.ToastErrorLogger;

public final class CommonBridgeLogger extends ToastErrorLogger {

    public static final class Holder {
        public static final CommonBridgeLogger INSTANCE = new CommonBridgeLogger();
    }

    public CommonBridgeLogger() {
        super("CommonBridges", false);
    }

    public static CommonBridgeLogger getInstance() {
        return Holder.INSTANCE;
    }
}
