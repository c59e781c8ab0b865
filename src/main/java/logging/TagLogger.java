package logging;

import java.util.Map;

/**
 * Logs messages, events and errors under a chain of tags (for example "AutoPlay" then the method).
 */
public final class TagLogger {

    private TagLogger() {
    }

    public static void logInfo(String message, String... tags) {
        AppLogger.INSTANCE.info(tag(tags), message);
    }

    public static void logEvent(String event, Map<String, String> params, String... tags) {
        AppLogger.INSTANCE.info(tag(tags), event + " " + params);
    }

    public static void logError(String message, Throwable err, Map<String, String> params, String... tags) {
        AppLogger.INSTANCE.error(tag(tags), params == null ? message : message + " " + params, err);
    }

    private static String tag(String[] tags) {
        return String.join("/", tags);
    }
}
