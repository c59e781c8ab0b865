package app.log6;

/**
 * Destination for formatted log lines written by Log2.
 */
public interface LogSink {

    void logError(@d0.a_2 String message, Throwable e);

    void logInfo(@d0.a_2 String message);
}
