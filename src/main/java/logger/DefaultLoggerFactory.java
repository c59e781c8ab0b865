/*
 * Creates LevelLogger instances. The plain and tagged variants both use level 6, and the level
 * variant uses the level it is given. All three ignore the tag.
 */
package logger;

import loggers.LevelLogger;

/**
 * Default factory class for creating loggers.
 */
public class DefaultLoggerFactory implements LoggerFactory {
    @Override
    public Logger2 create() {
        return new LevelLogger(6);
    }

    @Override
    public Logger2 createLogger(String tag) {
        return create();
    }

    @Override
    public Logger2 createLoggerWithLevel(String tag, int level) {
        return new LevelLogger(level);
    }
}
