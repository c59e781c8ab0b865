/*
 * Process-wide logger for the player, built on ToastErrorLogger with the tag "QphotoPlayer" and a
 * false flag. The short logInfo, logError and logException forms fill in the message and forward
 * to info, error or the inherited logException.
 */
package app.player2;

import app.debuglog.ToastErrorLogger;

public final class PlayerHost extends ToastErrorLogger {
    public PlayerHost() {
        super("QphotoPlayer", false);
    }

    /**
     * Holder-class idiom: the instance is created when getInstance first touches this class, and
     * JVM class initialization runs that only once.
     */
    public static final class InstanceHolder {
        public static final PlayerHost instance = new PlayerHost();
    }

    public static PlayerHost getInstance() {
        return InstanceHolder.instance;
    }

    /** Logs msg under the sub-tag tag, followed by the given values. */
    public void info(String tag, String msg, Object... values) {
        // Values are appended as Arrays.deepToString text, so msg "x" with values "a" and 1 logs
        // "x[a, 1]"; with no values, msg is logged unchanged.
        log(tag, values == null || values.length == 0 ? msg : msg + java.util.Arrays.deepToString(values));
    }

    /** Logs the error msg with throwable under the sub-tag tag. */
    public void error(String tag, Throwable throwable, String msg) {
        logException(tag, msg, throwable);
    }

    public void logException(String tag, Throwable throwable) {
        // String.valueOf turns a null exception message into the text "null".
        logException(tag, String.valueOf(throwable.getMessage()), throwable);
    }

    public void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public void logError(String tag, Throwable throwable) {
        error(tag, throwable, String.valueOf(throwable.getMessage()));
    }
}
