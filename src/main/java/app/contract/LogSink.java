/*
 * Contract for writing a message tagged with an integer level.
 */
package app.contract;

public interface LogSink {
    void log(int level, String message);
}
