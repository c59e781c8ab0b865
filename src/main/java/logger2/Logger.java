package logger2;

import logging.LogEvent;

/**
 * Logs formatted messages at a severity.
 */
public interface Logger {
    void log(LogEvent logEvent, String format, Object... args);

    void logMessage(LogEvent logEvent, String message);

    boolean isLoggable(LogEvent logEvent);
}
