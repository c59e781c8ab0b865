package app.renvimex;

import app.debuglog.ToastErrorLogger;

/**
 * Lazily created singleton logger tagged "Calvelio". The second constructor argument is passed
 * as false.
 */
public final class CalveLioLogger extends ToastErrorLogger {

    /**
     * The holder class defers construction until the first getInstance call.
     */
    public static final class InstanceHolder {
        public static final CalveLioLogger INSTANCE = new CalveLioLogger();
    }

    public CalveLioLogger() {
        super("Calvelio", false);
    }

    public static CalveLioLogger getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
