/*
 * Provides one shared logger tagged "EmotionFloatEditor". The JVM creates it through LoggerHolder
 * the first time getInstance is called.
 */
package app.comment2;

import app.debuglog.ToastErrorLogger;

public class CommentLogger extends ToastErrorLogger {
    public CommentLogger() {
        super("EmotionFloatEditor", false);
    }

    public static CommentLogger getInstance() {
        return LoggerHolder.INSTANCE;
    }

    public static final class LoggerHolder {
        public static final CommentLogger INSTANCE = new CommentLogger();
    }
}
