/*
 * Logger that discards every message and reports no event as loggable. Its shared NOOP instance is
 * the default in Loggers.
 */
package logger2;

import logging.LogEvent;

public class NoOpLogger implements Logger {
    public final static NoOpLogger NOOP = new NoOpLogger();

    @Override
    public void log(LogEvent logEvent, String s, Object... objects) {

    }

    @Override
    public void logMessage(LogEvent logEvent, String s) {

    }

    @Override
    public boolean isLoggable(LogEvent logEvent) {
        return false;
    }
}
