/*
 * Builds Logger2 instances, optionally for a tag or at a given level.
 */
package logger;

public interface LoggerFactory {
    Logger2 create();

    Logger2 createLogger(String tag);

    Logger2 createLoggerWithLevel(String tag, int level);
}
