package log;

import paylog.PayLogger;

/** The withdraw providers' log: tagged lines go to the pay log. */
public final class PaymentLogger {
    private static final PaymentLogger INSTANCE = new PaymentLogger();

    public static PaymentLogger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        PayLogger.logSimple(tag, message);
    }
}
