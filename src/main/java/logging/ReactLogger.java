package logging;

/** Log of the React Native engine's own messages, by tag. */
public final class ReactLogger {
    private ReactLogger() {
    }

    public static void log(String tag, String message) {
        LogManager.getInstance().log(tag, message);
    }

    public static void warn(String tag, String message) {
        com.velbeno.utility.Log.w(tag, message);
    }
}
