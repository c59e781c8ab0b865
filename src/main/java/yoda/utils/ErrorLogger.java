package yoda.utils;

/** The web container's log of errors it catches and goes on from. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        logging.ErrorLogger.logError("YodaError", e);
    }
}
