/*
 * Single ToastErrorLogger for list-exposure errors, labelled "ListExposed". The holder-class idiom
 * creates it lazily and thread-safely on the first getInstance call.
 */
package list.exposed;

import app.debuglog.ToastErrorLogger;

public final class ListExposedLogger extends ToastErrorLogger {
    public static final class Holder {
        public static final ListExposedLogger INSTANCE = new ListExposedLogger();
    }

    public static ListExposedLogger getInstance() {
        return Holder.INSTANCE;
    }

    private ListExposedLogger() {
        super("ListExposed", false);
    }
}
