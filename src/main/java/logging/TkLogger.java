package logging;

/**
 * Logs of the dynamic-template views, under the tag "TkLogger" unless another is given.
 */
public final class TkLogger {
    public static final TkLogger INSTANCE = new TkLogger();
    static final String TAG = "TkLogger";

    private TkLogger() {
    }

    /** tag may be null for the default; mask and marker are the optional-argument form. */
    public static void logInfo(TkLogger logger, String tag, String message, int mask, Object marker) {
        AppLogger.INSTANCE.info(tag == null ? TAG : tag, message);
    }

    public static void logError(TkLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        AppLogger.INSTANCE.error(tag == null ? TAG : tag, message, error);
    }
}
