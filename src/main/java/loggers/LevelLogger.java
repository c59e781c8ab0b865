/*
 * Implements Logger2 by routing every call through one log method, which drops messages below the
 * configured priority and writes the rest with android.util.Log.println. Each interface method
 * only fixes a priority and supplies an empty tag or a null throwable where its signature lacks
 * one.
 */
package loggers;

import android.util.Log;

import logger.Logger2;

/**
 * Logger that writes to the system log every message at or above its level (android.util.Log
 * priorities: 2 verbose up to 7 assert).
 */
public class LevelLogger implements Logger2 {
    /**
     * Minimum android.util.Log priority that is written. For example, level 4 (INFO) drops verbose
     * and debug calls but keeps info, warn, error and assert.
     */
    public final int level;

    public LevelLogger(int level) {
        this.level = level;
    }

    public void log(int priority, String tag, String message, Throwable throwable) {
        // Filtering is a plain int comparison, so a level above 7 silences everything and a level
        // of 2 or below lets everything through.
        if (priority < level) {
            return;
        }
        // With a throwable, the stack trace follows the message after a newline. Without one,
        // String.valueOf turns a null message into "null".
        String text = throwable == null ? String.valueOf(message) : message + '\n' + Log.getStackTraceString(throwable);
        // A null tag is written as an empty tag.
        Log.println(priority, tag == null ? "" : tag, text);
    }

    @Override
    public void e(String message) {
        // The untagged variants write with an empty tag.
        log(Log.ERROR, "", message, null);
    }

    @Override
    public void e(String tag, String message, Throwable exception) {
        log(Log.ERROR, tag, message, exception);
    }

    @Override
    public void logError(String message, Throwable exception) {
        log(Log.ERROR, "", message, exception);
    }

    @Override
    public void logFatal(String message) {
        // Fatal messages go out at ASSERT (7), the highest priority, so only a level above 7
        // filters them out.
        log(Log.ASSERT, "", message, null);
    }

    @Override
    public void d(String message) {
        log(Log.DEBUG, "", message, null);
    }

    @Override
    public void logInfo(String message) {
        log(Log.INFO, "", message, null);
    }

    @Override
    public void logWarning(String message) {
        log(Log.WARN, "", message, null);
    }

    @Override
    public void d(String tag, String message) {
        log(Log.DEBUG, tag, message, null);
    }

    @Override
    public void i(String tag, String message) {
        log(Log.INFO, tag, message, null);
    }

    @Override
    public void v(String tag, String message) {
        log(Log.VERBOSE, tag, message, null);
    }

    @Override
    public void w(String tag, String message) {
        log(Log.WARN, tag, message, null);
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        log(Log.DEBUG, tag, message, throwable);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        log(Log.INFO, tag, message, throwable);
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        log(Log.VERBOSE, tag, message, throwable);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        log(Log.WARN, tag, message, throwable);
    }

    @Override
    public void e(String tag, String message) {
        log(Log.ERROR, tag, message, null);
    }

    @Override
    public void logThrowable(Throwable throwable) {
        // The message is empty, so only the stack trace is written.
        log(Log.ERROR, "", "", throwable);
    }
}
