package logger;

/** The ad log SDK's line logger, once it is set on the commercial logger. */
public interface SdkLogger {
    void info(String tag, String format, Object... arguments);

    void warn(String tag, String message);

    void error(String tag, String message, Throwable throwable);

    void errorFormat(String tag, String message, Object... arguments);
}
