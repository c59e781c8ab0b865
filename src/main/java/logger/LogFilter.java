/*
 * Predicate deciding whether a log message with its tag matches.
 */
package logger;

public interface LogFilter {
    boolean matches(String message, String tag);
}
