/*
 * Logging contract with two- and three-argument tagged methods for verbose, debug, info, warning
 * and error, untagged debug, info, warning, error and fatal entries, and a throwable-only entry;
 * LogUtil calls only the three-argument forms.
 */
package logger;

public interface Logger2 {
    void e(String message);

    void e(String tag, String message, Throwable exception);

    void logError(String message, Throwable exception);

    void logFatal(String message);

    void d(String message);

    void logInfo(String message);

    void logWarning(String message);

    void d(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);

    void d(String tag, String message, Throwable throwable);

    void i(String tag, String message, Throwable throwable);

    void v(String tag, String message, Throwable throwable);

    void w(String tag, String message, Throwable throwable);

    void e(String tag, String message);

    void logThrowable(Throwable throwable);
}
