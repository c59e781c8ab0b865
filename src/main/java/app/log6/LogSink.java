/*
 * Destination for formatted log lines; errors may carry a throwable, which Log2 passes as null.
 */
package app.log6;

public interface LogSink {

    void logError(@androidx.annotation.NonNull String message, Throwable e);

    void logInfo(@androidx.annotation.NonNull String message);
}
