/*
 * Forwards component list log calls to AppLogger.INSTANCE: log and info go to its info level,
 * error to its error level, and the varargs forms first join their parts into one message.
 */
package logging;

/**
 * Log of the component list framework: one shared instance writing tagged lines to the app log.
 */
public final class ComponentLogger {
    private static final ComponentLogger INSTANCE = new ComponentLogger();

    private ComponentLogger() {
    }

    public static ComponentLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        AppLogger.INSTANCE.info(tag, message);
    }

    public void info(String tag, Object... parts) {
        AppLogger.INSTANCE.info(tag, join(parts));
    }

    public void error(String tag, Object... parts) {
        AppLogger.INSTANCE.error(tag, join(parts));
    }

    /**
     * No separator is added, so parts "size=" and 3 give "size=3", and a null part prints as
     * "null".
     */
    private static String join(Object[] parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
