package dvalog;

/** The plugin framework's log: the app gives it one (DvaLoggerImpl) that writes to the app's log. */
public interface Logger {
    void e(String message, Throwable throwable);

    void i(String message);

    void d(String message);

    void w(String message);
}
