package app.log;

/** The app's logger for caught exceptions and errors: logged as errors and reported. */
public final class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public void logException(String tag, String message) {
        Logger2.e(tag, message, true);
    }

    public void logError(String message) {
        Logger2.e("AppLogger", message, true);
    }
}
