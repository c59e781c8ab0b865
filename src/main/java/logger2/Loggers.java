/*
 * Holds a global mutable Logger, which stays the no-op logger until reassigned.
 */
package logger2;

@SuppressWarnings("WeakerAccess")
public class Loggers {
    public static Logger logger = NoOpLogger.NOOP;

    public static Logger getLogger() {
        return logger;
    }

}
