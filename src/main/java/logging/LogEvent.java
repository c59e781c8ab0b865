package logging;

/**
 * Severity of a log message.
 */
public enum LogEvent {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
