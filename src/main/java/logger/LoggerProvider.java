/*
 * Delegates to the factory's createLogger with the tag alone.
 */
package logger;

public final class LoggerProvider {

    public static Logger2 getLogger(LoggerFactory factory, String tag, int loggerType) {
        return factory.createLogger(tag);
    }
}
