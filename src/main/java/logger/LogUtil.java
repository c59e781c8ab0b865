/*
 * Static helpers that forward to a Logger2's three-argument methods. Each passes a null throwable
 * unless one is given, and the overloads without a tag pass an empty tag string.
 */
package logger;

public final class LogUtil {
    public LogUtil() {}

    public static void verbose(Logger2 logger, String tag, String message) {
        logger.v(tag, message, (Throwable)null);
    }

    public static void debug(Logger2 logger, String tag, String message) {
        logger.d(tag, message, (Throwable)null);
    }

    public static void info(Logger2 logger, String tag, String message) {
        logger.i(tag, message, (Throwable)null);
    }

    public static void warning(Logger2 logger, String tag, String message) {
        logger.w(tag, message, (Throwable)null);
    }

    public static void error(Logger2 logger, String tag, String message) {
        logger.e(tag, message, (Throwable)null);
    }

    /**
     * Tagless variants: the message goes to the same three-argument method with "" as its tag.
     */
    public static void verbose(Logger2 logger, String message) {
        logger.v("", message, (Throwable)null);
    }

    public static void debug(Logger2 logger, String message) {
        logger.d("", message, (Throwable)null);
    }

    public static void info(Logger2 logger, String message) {
        logger.i("", message, (Throwable)null);
    }

    public static void warning(Logger2 logger, String message) {
        logger.w("", message, (Throwable)null);
    }

    public static void error(Logger2 logger, String message) {
        logger.e("", message, (Throwable)null);
    }

    /**
     * Logs only the throwable, with both tag and message set to empty strings.
     */
    public static void error(Logger2 logger, Throwable throwable) {
        logger.e("", "", throwable);
    }

    /**
     * Message and throwable together, still with an empty tag.
     */
    public static void error(Logger2 logger, String message, Throwable throwable) {
        logger.e("", message, throwable);
    }
}
