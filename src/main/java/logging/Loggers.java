package logging;

/** Hands out the app's general logger. */
public final class Loggers {

    private Loggers() {
    }

    public static AppLogger get() {
        return AppLogger.INSTANCE;
    }
}
